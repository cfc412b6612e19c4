/*
 * Holds one material line: an id, an optional parent history id, an item name, a BigDecimal
 * quantity and unit price, and an observation. It travels through an Android Parcel. The ids use
 * 1/0 presence flags; the strings go through writeString and the BigDecimals through Java
 * serialization, and MaterialCreator reads them back in the same order. A mask-based constructor
 * fills in defaults, and the no-argument constructor uses it to build a blank material.
 */
package app.budget;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Representa um material.
 * <p>Contém informações sobre: nome, quantidade, valor unitário e observações.</p>
 */
public final class Material implements Parcelable {
    /**
     * Identificador do Material.
     */
    public Integer id;
    /**
     * Identificador do histórico a que esse material pertence, se houver.
     */
    public Integer historicoMaterialId;
    /**
     * Nome do item.
     */
    public String item;
    /**
     * Quantidade.
     */
    public BigDecimal quantity;
    /**
     * Valor unitário.
     */
    public BigDecimal unitPrice;
    /**
     * Observações sobre o material.
     */
    public String observation;

    /**
     * Constrói um material com todos os valores padrão.
     */
    public Material() {
        // Mask 63 is binary 111111, so all six bits are set and every argument takes its default.
        // The result has id and historicoMaterialId null, item "", quantity 1, unitPrice 0 and
        // observation "".
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Stores the values as given, without null checks or copying.
     */
    public Material(
            Integer id,
            Integer historicoMaterialId,
            String item,
            BigDecimal quantity,
            BigDecimal unitPrice,
            String observation
    ) {
        this.id = id;
        this.historicoMaterialId = historicoMaterialId;
        this.item = item;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.observation = observation;
    }

    /**
     * Cada bit de `mask` marca um argumento que recebe o valor padrão.
     */
    public Material(
            Integer _id,
            Integer _historico_material_id,
            String _item,
            BigDecimal _quantidade,
            BigDecimal _valor_unitario,
            String _observacao,
            int mask,
            DefaultConstructorMarker constructorMarker
    ) {
        // Bits 1, 2, 4, 8, 16 and 32 map in turn to id, historicoMaterialId, item, quantity,
        // unitPrice and observation. A set bit ignores the passed value. For example, mask 12
        // (4+8) keeps the ids, unitPrice and observation, but forces item to "" and quantity to
        // BigDecimal.ONE.
        this(
                (mask & 1) != 0 ? null : _id,
                (mask & 2) != 0 ? null : _historico_material_id,
                (mask & 4) != 0 ? "" : _item,
                (mask & 8) != 0 ? BigDecimal.ONE : _quantidade,
                (mask & 16) != 0 ? BigDecimal.ZERO : _valor_unitario,
                (mask & 32) != 0 ? "" : _observacao);
    }

    /**
     * Retorna o campo `historicoMaterialId`.
     *
     * @return  o campo `historicoMaterialId`
     */
    public final Integer getHistoricoMaterialId() {
        return this.historicoMaterialId;
    }

    /**
     * Retorna o campo `item`.
     *
     * @return  o campo `item`
     */
    public final String getItem() {
        return this.item;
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
        // BigDecimal.equals also compares scale, so quantities 1.0 and 1.00 make two materials
        // unequal even though their amounts match.
        return that instanceof Material
                && Intrinsics.areEqual(this.id, ((Material) that).id)
                && Intrinsics.areEqual(this.historicoMaterialId, ((Material) that).historicoMaterialId)
                && Intrinsics.areEqual(this.item, ((Material) that).item)
                && Intrinsics.areEqual(this.quantity, ((Material) that).quantity)
                && Intrinsics.areEqual(this.unitPrice, ((Material) that).unitPrice)
                && Intrinsics.areEqual(this.observation, ((Material) that).observation);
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
     * Retorna o campo `quantity`.
     *
     * @return  o campo `quantity`
     */
    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * Retorna o campo `unitPrice`.
     *
     * @return  o campo `unitPrice`
     */
    public final BigDecimal getUnitPrice() {
        return this.unitPrice;
    }

    @Override
    public int hashCode() {
        // The hash is a polynomial in 31 over the same six fields as equals, with 0 for null.
        // Because BigDecimal hashes include scale, it stays consistent with that scale-sensitive
        // equality.
        return (((((this.id != null ? this.id.hashCode() : 0) * 31
                + (this.historicoMaterialId != null ? this.historicoMaterialId.hashCode() : 0)) * 31
                + (this.item != null ? this.item.hashCode() : 0)) * 31
                + (this.quantity != null ? this.quantity.hashCode() : 0)) * 31
                + (this.unitPrice != null ? this.unitPrice.hashCode() : 0)) * 31
                + (this.observation != null ? this.observation.hashCode() : 0);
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
     * Modifica o valor de `historicoMaterialId`.
     *
     * @param   historicoMaterialId o novo valor
     */
    public final void setHistoricoMaterialId(Integer historicoMaterialId) {
        // This links the material to a parent history, or unlinks it when passed null; the change
        // also alters hashCode.
        this.historicoMaterialId = historicoMaterialId;
    }

    @Override
    public String toString() {
        // The labels follow snake_case Portuguese names, not the Java field names.
        return "Material(_id=" + this.id + ", historico_material_id="
                + this.historicoMaterialId + ", item=" + this.item + ", quantidade="
                + this.quantity + ", valor_unitario=" + this.unitPrice + ", observacao="
                + this.observation + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (this.id != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id);
        } else {
            parcel.writeInt(0);
        }
        if (this.historicoMaterialId != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.historicoMaterialId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.item);
        // The BigDecimals carry no presence flag; they go through Java serialization inside the
        // Parcel.
        parcel.writeSerializable(this.quantity);
        parcel.writeSerializable(this.unitPrice);
        parcel.writeString(this.observation);
    }

    public static final class MaterialCreator implements Parcelable.Creator<Material> {
        @Override
        public final Material createFromParcel(final Parcel in) {
            Material material;
            Integer id;
            Integer historicoMaterialId;
            if (in.readInt() != 0) {
                id = in.readInt();
            } else {
                id = null;
            }
            if (in.readInt() != 0) {
                historicoMaterialId = in.readInt();
            } else {
                historicoMaterialId = null;
            }
            // Java evaluates arguments left to right, so the reads happen as item, quantity,
            // unitPrice, observation. This matches writeToParcel's order; reordering the
            // parameters or the writes would misalign every later field.
            material = new Material(
                    id,
                    historicoMaterialId,
                    in.readString(),
                    (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(),
                    in.readString());
            return material;
        }

        @Override
        public final Material[] newArray(int n) {
            return new Material[n];
        }
    }

    public static final Parcelable.Creator<Material> CREATOR;

    static {
        // Android looks up this public static CREATOR field when unparcelling a Material.
        CREATOR = (Parcelable.Creator) new MaterialCreator();
    }
}
