/*
 * Holds one budget history record: ids, a calculation string, a title, an observation, a menu type
 * and a nested TileValues. It can be sent through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and HistoricoCreator.createFromParcel reads them back in that same
 * order. Each nullable Integer and the nested values are preceded by a 1/0 presence flag. equals
 * and hashCode both use all seven fields, so two records with equal contents count as the same
 * value.
 */
package app.budget;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Representa um histórico de orçamento.
 */
public final class Historico implements Parcelable {
    /**
     * Identificador do histórico.
     */
    public Integer id;
    /**
     * Identificador do cliente a que as informações pertencem.
     */
    public Integer clientId;
    /**
     * String representando o cálculo feito.
     */
    public String calculation;
    /**
     * Título do histórico.
     */
    public String title;
    /**
     * Observações sobre o histórico de orçamento.
     */
    public String observation;
    /**
     * Tipo do menu.
     */
    public Integer menuType;
    /**
     * Valores do cálculo.
     */
    public TileValues values;

    /**
     * Constrói um histórico.
     */
    public Historico(
            Integer id,
            Integer clientId,
            String calculation,
            String title,
            String observation,
            Integer menuType,
            TileValues values
    ) {
        // Arguments are stored as given with no null checks; every other method here accepts null
        // in any field.
        this.id = id;
        this.clientId = clientId;
        this.calculation = calculation;
        this.title = title;
        this.observation = observation;
        this.menuType = menuType;
        this.values = values;
    }

    /**
     * Retorna o campo `calculation`.
     *
     * @return  o campo `calculation`
     */
    public final String getCalculation() {
        return this.calculation;
    }

    /**
     * Retorna o campo `clientId`.
     *
     * @return  o campo `clientId`
     */
    public final Integer getClientId() {
        return this.clientId;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written by writeToParcel.
        return 0;
    }

    @Override
    public boolean equals(final Object that) {
        // Identity is checked first; a null argument then fails the instanceof test and yields
        // false.
        if (this == that) {
            return true;
        }
        // Intrinsics.areEqual is a null-safe comparison: two nulls match, otherwise the left
        // value's equals decides. Because the class is final, instanceof only accepts another
        // Historico.
        return that instanceof Historico
                && Intrinsics.areEqual(this.id, ((Historico) that).id)
                && Intrinsics.areEqual(this.clientId, ((Historico) that).clientId)
                && Intrinsics.areEqual(this.calculation, ((Historico) that).calculation)
                && Intrinsics.areEqual(this.title, ((Historico) that).title)
                && Intrinsics.areEqual(this.observation, ((Historico) that).observation)
                && Intrinsics.areEqual(this.menuType, ((Historico) that).menuType)
                && Intrinsics.areEqual(this.values, ((Historico) that).values);
    }

    /**
     * Retorna o campo `id`.
     *
     * @return  o campo `id`
     */
    public final Integer getId() {
        return this.id;
    }

    /**
     * Retorna o campo `observation`.
     *
     * @return  o campo `observation`
     */
    public final String getObservation() {
        return this.observation;
    }

    /**
     * Retorna o campo `menuType`.
     *
     * @return  o campo `menuType`
     */
    public final Integer getMenuType() {
        return menuType;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a factor of 31, and a null field adds 0. For
        // example, id=1 with all other fields null gives 1·31⁶ = 887503681. The result tracks the
        // current field values, so it changes after setObservation or any public field write.
        return ((((((this.id != null ? this.id.hashCode() : 0) * 31
                + (this.clientId != null ? this.clientId.hashCode() : 0)) * 31
                + (this.calculation != null ? this.calculation.hashCode() : 0)) * 31
                + (this.title != null ? this.title.hashCode() : 0)) * 31
                + (this.observation != null ? this.observation.hashCode() : 0)) * 31
                + (this.menuType != null ? this.menuType.hashCode() : 0)) * 31
                + (this.values != null ? this.values.hashCode() : 0);
    }

    /**
     * Retorna o campo `title`.
     *
     * @return  o campo `title`
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Retorna o campo `values`.
     *
     * @return  o campo `values`
     */
    public final TileValues getValues() {
        return values;
    }

    /**
     * Modifica o valor de `observation`.
     *
     * @param   observation o novo valor
     */
    public final void setObservation(final String observation) {
        this.observation = observation;
    }

    @Override
    public String toString() {
        // The labels are Portuguese (clienteId, calculo, observacao, tipoMenu, valores) and do not
        // match the field names.
        return "Historico(id=" + this.id + ", clienteId=" + this.clientId + ", calculo="
                + this.calculation + ", title=" + this.title + ", observacao="
                + this.observation + ", tipoMenu=" + this.menuType + ", valores="
                + this.values + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Layout per nullable Integer: flag 1 then the value, or flag 0 alone. For id=5 and
        // clientId=null, the ints written are 1, 5, 0.
        if (this.id != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id);
        } else {
            parcel.writeInt(0);
        }
        if (this.clientId != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.clientId);
        } else {
            parcel.writeInt(0);
        }
        // Strings carry no flag; Parcel.writeString encodes null itself.
        parcel.writeString(this.calculation);
        parcel.writeString(this.title);
        parcel.writeString(this.observation);
        if (this.menuType != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.menuType);
        } else {
            parcel.writeInt(0);
        }
        if (this.values != null) {
            parcel.writeInt(1);
            // The nested values write themselves at the current parcel position, so the reader
            // must hand the same Parcel to TileValues.CREATOR at that point.
            this.values.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class HistoricoCreator implements Parcelable.Creator<Historico> {
        @Override
        public final Historico createFromParcel(final Parcel in) {
            Historico historico;
            Integer id;
            Integer clientId;
            TileValues tileValues;
            // Reads must follow the write order exactly: a flag, then a value only when the flag
            // is nonzero.
            if (in.readInt() != 0) {
                id = in.readInt();
            } else {
                id = null;
            }
            if (in.readInt() != 0) {
                clientId = in.readInt();
            } else {
                clientId = null;
            }
            String calculation = in.readString();
            String title = in.readString();
            String observation = in.readString();
            Integer menuType;
            if (in.readInt() != 0) {
                menuType = in.readInt();
            } else {
                menuType = null;
            }
            if (in.readInt() != 0) {
                tileValues = TileValues.CREATOR.createFromParcel(in);
            } else {
                tileValues = null;
            }
            historico = new Historico(
                    id,
                    clientId,
                    calculation,
                    title,
                    observation,
                    menuType,
                    tileValues);
            return historico;
        }

        @Override
        public final Historico[] newArray(int n) {
            // Returns an array of n null slots for Parcel to fill.
            return new Historico[n];
        }
    }

    public static final Parcelable.Creator<Historico> CREATOR;

    static {
        // Android looks up this public static CREATOR field to rebuild a Historico from a Parcel.
        CREATOR = (Parcelable.Creator) new Historico.HistoricoCreator();
    }
}
