/*
 * Holds a material history record with an id, a client id and a title, and carries it across an
 * Android Parcel. writeToParcel and HistoricoMaterialCreator.createFromParcel share one field
 * order, with 1/0 presence flags before each nullable Integer. equals and hashCode cover all three
 * fields.
 */
package app.budget;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Representa um histórico de materiais.
 */
public final class HistoricoMaterial implements Parcelable {
    /**
     * Identificador do histórico.
     */
    public Integer id;
    /**
     * Identificador do cliente a que as informações pertencem.
     */
    public Integer clientId;
    /**
     * Nome do histórico.
     */
    public String title;

    /**
     * Constrói um histórico de materiais.
     */
    public HistoricoMaterial(
            Integer id,
            Integer clientId,
            String title
    ) {
        // Any argument may be null; equals, hashCode, toString and writeToParcel all handle null
        // fields.
        this.id = id;
        this.clientId = clientId;
        this.title = title;
    }

    /**
     * Retorna o campo `clientId`.
     *
     * @return  o campo `clientId`
     */
    public final Integer getClientId() {
        return this.clientId;
    }

    /**
     * Retorna o campo `id`.
     *
     * @return  o campo `id`
     */
    public final Integer getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        // The fields are compared null-safely, so two instances whose fields are all null are
        // equal.
        return that instanceof HistoricoMaterial
                && Intrinsics.areEqual(this.id, ((HistoricoMaterial) that).id)
                && Intrinsics.areEqual(this.clientId, ((HistoricoMaterial) that).clientId)
                && Intrinsics.areEqual(this.title, ((HistoricoMaterial) that).title);
    }

    /**
     * Retorna o campo `title`.
     *
     * @return  o campo `title`
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Modifica o valor de `title`.
     *
     * @param   title o novo valor
     */
    public final void setTitle(final String title) {
        // The title takes part in hashCode, so changing it changes the hash.
        this.title = title;
    }

    @Override
    public int hashCode() {
        // With a factor of 31 and null counted as 0, id=1, clientId=2 and title=null give
        // (1·31+2)·31 = 1023.
        return (
                ((((this.id != null ? this.id.hashCode() : 0)
                        * 31) + (this.clientId != null ? this.clientId.hashCode() : 0))
                        * 31) + (this.title != null ? this.title.hashCode() : 0)
        );
    }

    @Override
    public String toString() {
        return "HistoricoMaterial(id=" + this.id + ", clienteId=" + this.clientId + ", title="
                + this.title + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // For id=null and clientId=7 the ints written are 0, 1, 7, and then the title string
        // follows.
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
        parcel.writeString(this.title);
    }

    public static final class HistoricoMaterialCreator implements Parcelable.Creator<HistoricoMaterial> {
        @Override
        public final HistoricoMaterial createFromParcel(final Parcel in) {
            HistoricoMaterial historicoMaterial;
            Integer id;
            Integer clientId;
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
            // The title is read only after both flag-guarded ids, which matches the write order.
            historicoMaterial = new HistoricoMaterial(
                    id,
                    clientId,
                    in.readString());
            return historicoMaterial;
        }

        @Override
        public final HistoricoMaterial[] newArray(int n) {
            return new HistoricoMaterial[n];
        }
    }

    public static final Parcelable.Creator<HistoricoMaterial> CREATOR;

    static {
        // Android needs this public static CREATOR field to rebuild instances from a Parcel.
        CREATOR = (Parcelable.Creator) new HistoricoMaterialCreator();
    }
}
