/*
 * Holds a record id and fifteen BigDecimal prices that can be changed and passed between Android
 * components as a Parcelable. The no-argument constructor goes through the mask constructor, which
 * fills in default values, and the fields can be changed later through the setters. writeToParcel
 * writes the id and then each price in the constructor's parameter order, and ParcelCreator reads
 * them back in that same order into the primary constructor. equals, hashCode and toString all
 * cover the same sixteen fields in that order.
 */
package app.budget;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceList implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel, and the value must sit in a public
     * static field named CREATOR.
     */
    public static final Parcelable.Creator<PriceList> CREATOR = new ParcelCreator();
    /**
     * Defaults to 1, not 0, when an instance is built through the no-argument constructor.
     */
    public int id;
    public BigDecimal cimento_25kg;
    public BigDecimal cimento_50kg;
    public BigDecimal cal;
    public BigDecimal aditivo;
    public BigDecimal areia;
    public BigDecimal nortetor_ac1;
    public BigDecimal nortetor_ac2;
    public BigDecimal nortetor_ac3;
    public BigDecimal brita;
    public BigDecimal ceramica;
    public BigDecimal embalagem_aditivo;
    public BigDecimal embalagem_kg;
    public BigDecimal embalagem_rejunte;
    public BigDecimal mao_obra;
    public BigDecimal reajuste_flexivel;

    public PriceList() {
        // 65535 is 0xFFFF, which sets the low sixteen bits, one for each argument, so every passed
        // null or 0 is replaced by its default. The result has id 1, embalagem_rejunte ONE,
        // embalagem_kg 2 and every other price ZERO.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    /**
     * The parameter order differs from the field order: cimento_50kg comes before cimento_25kg,
     * and reajuste_flexivel comes right after nortetor_ac3. Callers and createFromParcel must
     * follow this parameter order.
     */
    public PriceList(int id, BigDecimal cimento_50kg, BigDecimal cimento_25kg, BigDecimal cal, BigDecimal aditivo, BigDecimal areia, BigDecimal nortetor_ac1, BigDecimal nortetor_ac2, BigDecimal nortetor_ac3, BigDecimal reajuste_flexivel, BigDecimal ceramica, BigDecimal brita, BigDecimal mao_obra, BigDecimal embalagem_rejunte, BigDecimal embalagem_aditivo, BigDecimal embalagem_kg) {
        // No argument is checked, so any price field may hold null; hashCode counts null as 0, and
        // equals treats two nulls as equal.
        this.id = id;
        this.cimento_50kg = cimento_50kg;
        this.cimento_25kg = cimento_25kg;
        this.cal = cal;
        this.aditivo = aditivo;
        this.areia = areia;
        this.nortetor_ac1 = nortetor_ac1;
        this.nortetor_ac2 = nortetor_ac2;
        this.nortetor_ac3 = nortetor_ac3;
        this.reajuste_flexivel = reajuste_flexivel;
        this.ceramica = ceramica;
        this.brita = brita;
        this.mao_obra = mao_obra;
        this.embalagem_rejunte = embalagem_rejunte;
        this.embalagem_aditivo = embalagem_aditivo;
        this.embalagem_kg = embalagem_kg;
    }

    // Default-arguments constructor: each bit set in mask replaces that argument with its default value.
    public PriceList(int id, BigDecimal cimento_50kg, BigDecimal cimento_25kg, BigDecimal cal, BigDecimal aditivo, BigDecimal areia, BigDecimal nortetor_ac1, BigDecimal nortetor_ac2, BigDecimal nortetor_ac3, BigDecimal reajuste_flexivel, BigDecimal ceramica, BigDecimal brita, BigDecimal mao_obra, BigDecimal embalagem_rejunte, BigDecimal embalagem_aditivo, BigDecimal embalagem_kg, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for the n-th argument, counting id as bit 0. For example, mask 10 (2 + 8)
        // replaces only cimento_50kg and cal with ZERO and passes every other argument through
        // unchanged. The marker argument is never read.
        this((mask & 1) != 0 ? 1 : id, (mask & 2) != 0 ? BigDecimal.ZERO : cimento_50kg, (mask & 4) != 0 ? BigDecimal.ZERO : cimento_25kg, (mask & 8) != 0 ? BigDecimal.ZERO : cal, (mask & 16) != 0 ? BigDecimal.ZERO : aditivo, (mask & 32) != 0 ? BigDecimal.ZERO : areia, (mask & 64) != 0 ? BigDecimal.ZERO : nortetor_ac1, (mask & 128) != 0 ? BigDecimal.ZERO : nortetor_ac2, (mask & 256) != 0 ? BigDecimal.ZERO : nortetor_ac3, (mask & 512) != 0 ? BigDecimal.ZERO : reajuste_flexivel, (mask & 1024) != 0 ? BigDecimal.ZERO : ceramica, (mask & 2048) != 0 ? BigDecimal.ZERO : brita, (mask & 4096) != 0 ? BigDecimal.ZERO : mao_obra, (mask & 8192) != 0 ? BigDecimal.ONE : embalagem_rejunte, (mask & 16384) != 0 ? BigDecimal.ZERO : embalagem_aditivo, (mask & 32768) != 0 ? new BigDecimal("2") : embalagem_kg);
    }

    /**
     * Each accessor reads or writes its field directly, and the setters take null without a check.
     */
    public final BigDecimal getAreia() {
        return this.areia;
    }

    public final void setAreia(BigDecimal value) {
        this.areia = value;
    }

    public final BigDecimal getCal() {
        return this.cal;
    }

    public final void setCal(BigDecimal value) {
        this.cal = value;
    }

    public final BigDecimal getAditivo() {
        return this.aditivo;
    }

    public final void setAditivo(BigDecimal value) {
        this.aditivo = value;
    }

    public final BigDecimal getNortetor_ac1() {
        return this.nortetor_ac1;
    }

    public final void setNortetor_ac1(BigDecimal value) {
        this.nortetor_ac1 = value;
    }

    public final BigDecimal getNortetor_ac2() {
        return this.nortetor_ac2;
    }

    public final void setNortetor_ac2(BigDecimal value) {
        this.nortetor_ac2 = value;
    }

    public final BigDecimal getNortetor_ac3() {
        return this.nortetor_ac3;
    }

    public final void setNortetor_ac3(BigDecimal value) {
        this.nortetor_ac3 = value;
    }

    public final BigDecimal getReajuste_flexivel() {
        return this.reajuste_flexivel;
    }

    public final void setReajuste_flexivel(BigDecimal value) {
        this.reajuste_flexivel = value;
    }

    public final BigDecimal getCeramica() {
        return this.ceramica;
    }

    public final void setCeramica(BigDecimal value) {
        this.ceramica = value;
    }

    public final BigDecimal getBrita() {
        return this.brita;
    }

    public final void setBrita(BigDecimal value) {
        this.brita = value;
    }

    public final BigDecimal getMao_obra() {
        return this.mao_obra;
    }

    public final void setMao_obra(BigDecimal value) {
        this.mao_obra = value;
    }

    public final BigDecimal getEmbalagem_rejunte() {
        return this.embalagem_rejunte;
    }

    public final void setEmbalagem_rejunte(BigDecimal value) {
        this.embalagem_rejunte = value;
    }

    public final BigDecimal getEmbalagem_aditivo() {
        return this.embalagem_aditivo;
    }

    public final void setEmbalagem_aditivo(BigDecimal value) {
        this.embalagem_aditivo = value;
    }

    public final BigDecimal getEmbalagem_kg() {
        return this.embalagem_kg;
    }

    public final void setEmbalagem_kg(BigDecimal value) {
        this.embalagem_kg = value;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * The id is written to the parcel and compared in equals, so changing it changes equality and
     * the hash code.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final BigDecimal getCimento_25kg() {
        return this.cimento_25kg;
    }

    public final void setCimento_25kg(BigDecimal value) {
        this.cimento_25kg = value;
    }

    public final BigDecimal getCimento_50kg() {
        return this.cimento_50kg;
    }

    public final void setCimento_50kg(BigDecimal value) {
        this.cimento_50kg = value;
    }

    @Override
    public String toString() {
        // The label is "Preco" rather than the class name, and the fields are listed in
        // constructor parameter order, not declaration order.
        return "Preco(id=" + this.id + ", cimento_50kg=" + this.cimento_50kg + ", cimento_25kg=" + this.cimento_25kg + ", cal=" + this.cal + ", aditivo=" + this.aditivo + ", areia=" + this.areia + ", nortetor_ac1=" + this.nortetor_ac1 + ", nortetor_ac2=" + this.nortetor_ac2 + ", nortetor_ac3=" + this.nortetor_ac3 + ", reajuste_flexivel=" + this.reajuste_flexivel + ", ceramica=" + this.ceramica + ", brita=" + this.brita + ", mao_obra=" + this.mao_obra + ", embalagem_rejunte=" + this.embalagem_rejunte + ", embalagem_aditivo=" + this.embalagem_aditivo + ", embalagem_kg=" + this.embalagem_kg + ')';
    }

    @Override
    public int hashCode() {
        // Builds a base-31 polynomial over id and then the fifteen prices in parameter order,
        // wrapping on int overflow. A null price adds 0. For example, with every price null the
        // result is id multiplied by 31 fifteen times.
        int result = this.id * 31;
        BigDecimal cimento_50kg = this.cimento_50kg;
        // Holds the hash of the last field, embalagem_kg, which is added after the final multiply
        // and is never multiplied by 31 itself.
        int lastHash = 0;
        result = (result + (cimento_50kg == null ? 0 : cimento_50kg.hashCode())) * 31;
        BigDecimal cimento_25kg = this.cimento_25kg;
        result = (result + (cimento_25kg == null ? 0 : cimento_25kg.hashCode())) * 31;
        BigDecimal cal = this.cal;
        result = (result + (cal == null ? 0 : cal.hashCode())) * 31;
        BigDecimal aditivo = this.aditivo;
        result = (result + (aditivo == null ? 0 : aditivo.hashCode())) * 31;
        BigDecimal areia = this.areia;
        result = (result + (areia == null ? 0 : areia.hashCode())) * 31;
        BigDecimal nortetor_ac1 = this.nortetor_ac1;
        result = (result + (nortetor_ac1 == null ? 0 : nortetor_ac1.hashCode())) * 31;
        BigDecimal nortetor_ac2 = this.nortetor_ac2;
        result = (result + (nortetor_ac2 == null ? 0 : nortetor_ac2.hashCode())) * 31;
        BigDecimal nortetor_ac3 = this.nortetor_ac3;
        result = (result + (nortetor_ac3 == null ? 0 : nortetor_ac3.hashCode())) * 31;
        BigDecimal reajuste_flexivel = this.reajuste_flexivel;
        result = (result + (reajuste_flexivel == null ? 0 : reajuste_flexivel.hashCode())) * 31;
        BigDecimal ceramica = this.ceramica;
        result = (result + (ceramica == null ? 0 : ceramica.hashCode())) * 31;
        BigDecimal brita = this.brita;
        result = (result + (brita == null ? 0 : brita.hashCode())) * 31;
        BigDecimal mao_obra = this.mao_obra;
        result = (result + (mao_obra == null ? 0 : mao_obra.hashCode())) * 31;
        BigDecimal embalagem_rejunte = this.embalagem_rejunte;
        result = (result + (embalagem_rejunte == null ? 0 : embalagem_rejunte.hashCode())) * 31;
        BigDecimal embalagem_aditivo = this.embalagem_aditivo;
        result = (result + (embalagem_aditivo == null ? 0 : embalagem_aditivo.hashCode())) * 31;
        BigDecimal embalagem_kg = this.embalagem_kg;
        if (embalagem_kg != null) {
            lastHash = embalagem_kg.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check passes only for PriceList instances.
        if (!(obj instanceof PriceList)) {
            return false;
        }
        PriceList preco = (PriceList) obj;
        // Intrinsics.areEqual falls back to BigDecimal.equals, which also compares scale, so 2 and
        // 2.00 are unequal. This matches hashCode, because BigDecimal.hashCode also depends on
        // scale.
        return this.id == preco.id && Intrinsics.areEqual(this.cimento_50kg, preco.cimento_50kg) && Intrinsics.areEqual(this.cimento_25kg, preco.cimento_25kg) && Intrinsics.areEqual(this.cal, preco.cal) && Intrinsics.areEqual(this.aditivo, preco.aditivo) && Intrinsics.areEqual(this.areia, preco.areia) && Intrinsics.areEqual(this.nortetor_ac1, preco.nortetor_ac1) && Intrinsics.areEqual(this.nortetor_ac2, preco.nortetor_ac2) && Intrinsics.areEqual(this.nortetor_ac3, preco.nortetor_ac3) && Intrinsics.areEqual(this.reajuste_flexivel, preco.reajuste_flexivel) && Intrinsics.areEqual(this.ceramica, preco.ceramica) && Intrinsics.areEqual(this.brita, preco.brita) && Intrinsics.areEqual(this.mao_obra, preco.mao_obra) && Intrinsics.areEqual(this.embalagem_rejunte, preco.embalagem_rejunte) && Intrinsics.areEqual(this.embalagem_aditivo, preco.embalagem_aditivo) && Intrinsics.areEqual(this.embalagem_kg, preco.embalagem_kg);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in createFromParcel, which in turn follows the
        // constructor's parameter order. Moving a single write without moving the matching read
        // shifts every later value into the wrong field.
        parcel.writeInt(this.id);
        // Each price is written with Java serialization, so each one takes a class descriptor and
        // a serialized form in the parcel rather than a plain number.
        parcel.writeSerializable(this.cimento_50kg);
        parcel.writeSerializable(this.cimento_25kg);
        parcel.writeSerializable(this.cal);
        parcel.writeSerializable(this.aditivo);
        parcel.writeSerializable(this.areia);
        parcel.writeSerializable(this.nortetor_ac1);
        parcel.writeSerializable(this.nortetor_ac2);
        parcel.writeSerializable(this.nortetor_ac3);
        parcel.writeSerializable(this.reajuste_flexivel);
        parcel.writeSerializable(this.ceramica);
        parcel.writeSerializable(this.brita);
        parcel.writeSerializable(this.mao_obra);
        parcel.writeSerializable(this.embalagem_rejunte);
        parcel.writeSerializable(this.embalagem_aditivo);
        parcel.writeSerializable(this.embalagem_kg);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PriceList> {
        @Override // android.os.Parcelable.Creator
        public final PriceList createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the sixteen reads happen in write
            // order and line up with the parameters one for one. Each cast would throw
            // ClassCastException if the parcel held a different type at that position.
            return new PriceList(parcel.readInt(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final PriceList[] newArray(int size) {
            // Returns an array whose elements all start as null, as Parcelable.Creator requires
            // for arrays of PriceList.
            return new PriceList[size];
        }
    }
}
