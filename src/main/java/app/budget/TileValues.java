/*
 * Carries one set of budget values as a mutable Android Parcelable: two boxed ids, a PriceList,
 * fifty-eight BigDecimal amounts, two strings and two boxed integer codes, all in public fields
 * that the accessors also reach. Instances come from the full constructor, the all-defaults
 * constructor or the bit-masked defaults constructor, and both of the latter delegate to the full
 * one. writeToParcel and ParcelCreator.createFromParcel form a pair that must handle the fields in
 * one identical order, so adding, removing or moving a field needs the same change in both.
 * equals, hashCode and toString each cover every field, and nothing here computes one value from
 * another.
 */
package app.budget;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Objects;

import app.util.CalcType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Being final lets equals use instanceof without the risk that a subclass breaks symmetry.
 * Implementing Parcelable lets instances be flattened into an Android Parcel and rebuilt through
 * CREATOR.
 */
public final class TileValues implements Parcelable {
    /**
     * Boxed and nullable. writeToParcel writes a 0 flag for null, or a 1 flag followed by the int,
     * so a null id comes back from a parcel round trip as null rather than 0.
     */
    public Integer recordId;
    /**
     * Uses the same nullable flag-then-int encoding as recordId and is written and read right
     * after it; toString labels it historicoId.
     */
    public Integer historyId;
    /**
     * Nullable and written inline by PriceList's own writeToParcel after a presence flag, then
     * rebuilt by PriceList.CREATOR. Those two must consume exactly the bytes the other produces,
     * or every later field is misread. No getter or setter in this class covers it, so callers go
     * through the field.
     */
    public PriceList price;
    /**
     * First of the fifty-eight BigDecimal amounts, which run in this declaration order through
     * calcCustoMaterialM2. That order is repeated in both constructors, the mask bits,
     * writeToParcel, createFromParcel, equals, hashCode and toString. BigDecimal.ZERO is the
     * default for each.
     */
    public BigDecimal ceramica;
    public BigDecimal perdaDaCeramica;
    public BigDecimal rejunte;
    public BigDecimal volumeExecutadoM3;
    public BigDecimal areaParadigmaM2;
    /**
     * Shares a prefix with the Integer codes tipo and tipoNortetor, yet it is a BigDecimal amount.
     * It is parceled by serialization like the other amounts and has no presence flag.
     */
    public BigDecimal tipoColagem;
    public BigDecimal nortetorKg;
    public BigDecimal colagemRecomendado;
    public BigDecimal areaTotalExecutadaM2;
    /**
     * Despite the calc or cal prefix on this and many later names, the class only stores the
     * value. Nothing here derives it from the other fields or keeps it consistent with them when
     * they change.
     */
    public BigDecimal calcConsumoBrita;
    public BigDecimal calConsumoNortetor;
    public BigDecimal calConsumoRejunte;
    public BigDecimal calConsumoCeramica;
    public BigDecimal calConsumoAditivo;
    public BigDecimal calCustoMaterial;
    /**
     * comprimento, largura and espessura are independent amounts. No code here multiplies them or
     * checks their sign or scale.
     */
    public BigDecimal comprimento;
    public BigDecimal largura;
    public BigDecimal espessura;
    public BigDecimal areia;
    public BigDecimal brita;
    public BigDecimal cal;
    public BigDecimal cimento;
    public BigDecimal cimentoM3Kg;
    public BigDecimal aditivo;
    public BigDecimal maoObra;
    public BigDecimal calcBrita;
    public BigDecimal embalagemM2;
    /**
     * Stored on its own. No code here adds the other cost fields into it.
     */
    public BigDecimal custoTotalDireto;
    /**
     * Argument 31 in constructor order and the last one governed by mask0, through bit 0x80000000,
     * which is the sign bit. The amounts after it are governed by mask1.
     */
    public BigDecimal calcCimentoKg;
    public BigDecimal calcCalKg;
    public BigDecimal calcAreiaM;
    public BigDecimal calcAditivo;
    public BigDecimal calcCimentoSc50kg;
    public BigDecimal calcCalSc20kg;
    public BigDecimal calcAreiaM3;
    public BigDecimal calcAditivoKg;
    public BigDecimal calcBritaM3;
    public BigDecimal dimensaoCeramicaComprimento;
    public BigDecimal dimensaoCeramicaLargura;
    public BigDecimal areaAplicadaComprimento;
    public BigDecimal areaAplicadaLargura;
    public BigDecimal compraDeMateialPEstaObra;
    public BigDecimal calcValorCompraAditivo;
    public BigDecimal calcTotalMaoObra;
    public BigDecimal calcFacaM2;
    public BigDecimal calcTotalCimentoSc50kg;
    public BigDecimal calcTotalAreiaM3;
    public BigDecimal calcTotalAditivo;
    public BigDecimal calcTotalBrita;
    public BigDecimal calcTotalBritaM3;
    public BigDecimal calcValorCompraMaterialCimentoSc50kg;
    public BigDecimal calcValorCompraMaterialCalSc20kg;
    public BigDecimal calcValorCompraMaterialAreiaM3;
    public BigDecimal calcValorCompraMaterialNortetor;
    public BigDecimal calcValorCompraMaterialRejunte;
    public BigDecimal calcValorCompraMaterialCeramica;
    public BigDecimal calcValorCompraMaterialBritaM3;
    /**
     * Last amount: argument 60, governed by mask1 bit 28 (268435456). It is also the last value
     * written with writeSerializable before the two strings.
     */
    public BigDecimal calcCustoMaterialM2;
    /**
     * Nullable text whose default is the empty string. Parcel.writeString and readString carry
     * null and non-null alike, so no presence flag precedes it.
     */
    public String obs;
    /**
     * Handled like obs: a plain stored String that nothing in this class sets from the amounts.
     */
    public String result;
    /**
     * These two codes are boxed and may be null. A default instance sets tipo to the code of
     * CalcType.REBOCO_CONTRA_PISO and tipoNortetor to 0.
     */
    public Integer tipo;
    public Integer tipoNortetor;

    /**
     * Android's Parcelable contract looks up a public static field named CREATOR to rebuild
     * instances, so the name and modifiers of this field must stay as they are.
     */
    public static final Parcelable.Creator<TileValues> CREATOR = new ParcelCreator();

    // Defaults: no ids or price, every amount zero, empty texts
    public TileValues() {
        // The list holds fifty-eight zeros, one per BigDecimal field in declaration order,
        // followed by obs, result, tipo and tipoNortetor. Adding an amount field means adding one
        // more zero at its position. BigDecimal is immutable, so every amount can share the single
        // ZERO instance. tipo starts as the code of CalcType.REBOCO_CONTRA_PISO and tipoNortetor
        // as 0.
        this(null, null, null,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                "", "", Integer.valueOf(CalcType.REBOCO_CONTRA_PISO.getCode()), Integer.valueOf(0));
    }

    /**
     * Assigns each argument to the field of the same name with no null checks, copies or
     * validation. The other two constructors both end here, so a new field needs a parameter in
     * the matching position here, in the default list and in the masked form. createFromParcel
     * also passes its values by position, so the parameter order is part of the parcel format.
     */
    public TileValues(Integer recordId, Integer historyId, PriceList price, BigDecimal ceramica,
                      BigDecimal perdaDaCeramica, BigDecimal rejunte, BigDecimal volumeExecutadoM3,
                      BigDecimal areaParadigmaM2, BigDecimal tipoColagem, BigDecimal nortetorKg,
                      BigDecimal colagemRecomendado, BigDecimal areaTotalExecutadaM2, BigDecimal calcConsumoBrita,
                      BigDecimal calConsumoNortetor, BigDecimal calConsumoRejunte, BigDecimal calConsumoCeramica,
                      BigDecimal calConsumoAditivo, BigDecimal calCustoMaterial, BigDecimal comprimento,
                      BigDecimal largura, BigDecimal espessura, BigDecimal areia, BigDecimal brita, BigDecimal cal,
                      BigDecimal cimento, BigDecimal cimentoM3Kg, BigDecimal aditivo, BigDecimal maoObra,
                      BigDecimal calcBrita, BigDecimal embalagemM2, BigDecimal custoTotalDireto,
                      BigDecimal calcCimentoKg, BigDecimal calcCalKg, BigDecimal calcAreiaM,
                      BigDecimal calcAditivo, BigDecimal calcCimentoSc50kg, BigDecimal calcCalSc20kg,
                      BigDecimal calcAreiaM3, BigDecimal calcAditivoKg, BigDecimal calcBritaM3,
                      BigDecimal dimensaoCeramicaComprimento, BigDecimal dimensaoCeramicaLargura,
                      BigDecimal areaAplicadaComprimento, BigDecimal areaAplicadaLargura,
                      BigDecimal compraDeMateialPEstaObra, BigDecimal calcValorCompraAditivo,
                      BigDecimal calcTotalMaoObra, BigDecimal calcFacaM2, BigDecimal calcTotalCimentoSc50kg,
                      BigDecimal calcTotalAreiaM3, BigDecimal calcTotalAditivo, BigDecimal calcTotalBrita,
                      BigDecimal calcTotalBritaM3, BigDecimal calcValorCompraMaterialCimentoSc50kg,
                      BigDecimal calcValorCompraMaterialCalSc20kg, BigDecimal calcValorCompraMaterialAreiaM3,
                      BigDecimal calcValorCompraMaterialNortetor, BigDecimal calcValorCompraMaterialRejunte,
                      BigDecimal calcValorCompraMaterialCeramica, BigDecimal calcValorCompraMaterialBritaM3,
                      BigDecimal calcCustoMaterialM2, String obs, String result, Integer tipo,
                      Integer tipoNortetor) {
        // Both ids may be null. writeToParcel flags that case, and toString prints it as null.
        this.recordId = recordId;
        this.historyId = historyId;
        // The PriceList is kept by reference, not copied, so the caller and this instance share
        // one object.
        this.price = price;
        this.ceramica = ceramica;
        this.perdaDaCeramica = perdaDaCeramica;
        this.rejunte = rejunte;
        this.volumeExecutadoM3 = volumeExecutadoM3;
        this.areaParadigmaM2 = areaParadigmaM2;
        this.tipoColagem = tipoColagem;
        this.nortetorKg = nortetorKg;
        this.colagemRecomendado = colagemRecomendado;
        this.areaTotalExecutadaM2 = areaTotalExecutadaM2;
        this.calcConsumoBrita = calcConsumoBrita;
        this.calConsumoNortetor = calConsumoNortetor;
        this.calConsumoRejunte = calConsumoRejunte;
        this.calConsumoCeramica = calConsumoCeramica;
        this.calConsumoAditivo = calConsumoAditivo;
        this.calCustoMaterial = calCustoMaterial;
        this.comprimento = comprimento;
        this.largura = largura;
        this.espessura = espessura;
        this.areia = areia;
        this.brita = brita;
        this.cal = cal;
        this.cimento = cimento;
        this.cimentoM3Kg = cimentoM3Kg;
        this.aditivo = aditivo;
        this.maoObra = maoObra;
        this.calcBrita = calcBrita;
        this.embalagemM2 = embalagemM2;
        this.custoTotalDireto = custoTotalDireto;
        this.calcCimentoKg = calcCimentoKg;
        this.calcCalKg = calcCalKg;
        this.calcAreiaM = calcAreiaM;
        this.calcAditivo = calcAditivo;
        this.calcCimentoSc50kg = calcCimentoSc50kg;
        this.calcCalSc20kg = calcCalSc20kg;
        this.calcAreiaM3 = calcAreiaM3;
        this.calcAditivoKg = calcAditivoKg;
        this.calcBritaM3 = calcBritaM3;
        this.dimensaoCeramicaComprimento = dimensaoCeramicaComprimento;
        this.dimensaoCeramicaLargura = dimensaoCeramicaLargura;
        this.areaAplicadaComprimento = areaAplicadaComprimento;
        this.areaAplicadaLargura = areaAplicadaLargura;
        this.compraDeMateialPEstaObra = compraDeMateialPEstaObra;
        this.calcValorCompraAditivo = calcValorCompraAditivo;
        this.calcTotalMaoObra = calcTotalMaoObra;
        this.calcFacaM2 = calcFacaM2;
        this.calcTotalCimentoSc50kg = calcTotalCimentoSc50kg;
        this.calcTotalAreiaM3 = calcTotalAreiaM3;
        this.calcTotalAditivo = calcTotalAditivo;
        this.calcTotalBrita = calcTotalBrita;
        this.calcTotalBritaM3 = calcTotalBritaM3;
        this.calcValorCompraMaterialCimentoSc50kg = calcValorCompraMaterialCimentoSc50kg;
        this.calcValorCompraMaterialCalSc20kg = calcValorCompraMaterialCalSc20kg;
        this.calcValorCompraMaterialAreiaM3 = calcValorCompraMaterialAreiaM3;
        this.calcValorCompraMaterialNortetor = calcValorCompraMaterialNortetor;
        this.calcValorCompraMaterialRejunte = calcValorCompraMaterialRejunte;
        this.calcValorCompraMaterialCeramica = calcValorCompraMaterialCeramica;
        this.calcValorCompraMaterialBritaM3 = calcValorCompraMaterialBritaM3;
        this.calcCustoMaterialM2 = calcCustoMaterialM2;
        // obs and result accept null here, even though the defaults use the empty string.
        this.obs = obs;
        this.result = result;
        // tipo and tipoNortetor are stored as the given boxed Integers, and null is accepted.
        // writeToParcel's flag records whether a value is present.
        this.tipo = tipo;
        this.tipoNortetor = tipoNortetor;
    }

    /**
     * Kotlin's default-arguments form: a set bit marks an argument that takes the default
     * constructor's value (bit i of mask0 for argument i, of mask1 for argument 32 + i, of mask2
     * for argument 64). The marker is null and only selects this overload.
     */
    public TileValues(Integer recordId, Integer historyId, PriceList price, BigDecimal ceramica,
                      BigDecimal perdaDaCeramica, BigDecimal rejunte, BigDecimal volumeExecutadoM3,
                      BigDecimal areaParadigmaM2, BigDecimal tipoColagem, BigDecimal nortetorKg,
                      BigDecimal colagemRecomendado, BigDecimal areaTotalExecutadaM2, BigDecimal calcConsumoBrita,
                      BigDecimal calConsumoNortetor, BigDecimal calConsumoRejunte, BigDecimal calConsumoCeramica,
                      BigDecimal calConsumoAditivo, BigDecimal calCustoMaterial, BigDecimal comprimento,
                      BigDecimal largura, BigDecimal espessura, BigDecimal areia, BigDecimal brita, BigDecimal cal,
                      BigDecimal cimento, BigDecimal cimentoM3Kg, BigDecimal aditivo, BigDecimal maoObra,
                      BigDecimal calcBrita, BigDecimal embalagemM2, BigDecimal custoTotalDireto,
                      BigDecimal calcCimentoKg, BigDecimal calcCalKg, BigDecimal calcAreiaM,
                      BigDecimal calcAditivo, BigDecimal calcCimentoSc50kg, BigDecimal calcCalSc20kg,
                      BigDecimal calcAreiaM3, BigDecimal calcAditivoKg, BigDecimal calcBritaM3,
                      BigDecimal dimensaoCeramicaComprimento, BigDecimal dimensaoCeramicaLargura,
                      BigDecimal areaAplicadaComprimento, BigDecimal areaAplicadaLargura,
                      BigDecimal compraDeMateialPEstaObra, BigDecimal calcValorCompraAditivo,
                      BigDecimal calcTotalMaoObra, BigDecimal calcFacaM2, BigDecimal calcTotalCimentoSc50kg,
                      BigDecimal calcTotalAreiaM3, BigDecimal calcTotalAditivo, BigDecimal calcTotalBrita,
                      BigDecimal calcTotalBritaM3, BigDecimal calcValorCompraMaterialCimentoSc50kg,
                      BigDecimal calcValorCompraMaterialCalSc20kg, BigDecimal calcValorCompraMaterialAreiaM3,
                      BigDecimal calcValorCompraMaterialNortetor, BigDecimal calcValorCompraMaterialRejunte,
                      BigDecimal calcValorCompraMaterialCeramica, BigDecimal calcValorCompraMaterialBritaM3,
                      BigDecimal calcCustoMaterialM2, String obs, String result, Integer tipo,
                      Integer tipoNortetor, int mask0, int mask1,
                      int mask2, DefaultConstructorMarker marker) {
        // An argument is used as passed unless its mask bit is set. A set bit replaces it with the
        // default constructor's value: null for the first three, ZERO for the amounts, "" for the
        // texts, the REBOCO_CONTRA_PISO code for tipo and 0 for tipoNortetor. Example: mask0 = 9
        // (bits 1 and 8), with mask1 and mask2 both 0, gives recordId null and ceramica ZERO and
        // keeps every other argument. 0x80000000 is negative as an int, which is why each test is
        // != 0 and not > 0.
        this((mask0 & 1) != 0 ? null : recordId,
                (mask0 & 2) != 0 ? null : historyId,
                (mask0 & 4) != 0 ? null : price,
                (mask0 & 8) != 0 ? BigDecimal.ZERO : ceramica,
                (mask0 & 16) != 0 ? BigDecimal.ZERO : perdaDaCeramica,
                (mask0 & 32) != 0 ? BigDecimal.ZERO : rejunte,
                (mask0 & 64) != 0 ? BigDecimal.ZERO : volumeExecutadoM3,
                (mask0 & 128) != 0 ? BigDecimal.ZERO : areaParadigmaM2,
                (mask0 & 256) != 0 ? BigDecimal.ZERO : tipoColagem,
                (mask0 & 512) != 0 ? BigDecimal.ZERO : nortetorKg,
                (mask0 & 1024) != 0 ? BigDecimal.ZERO : colagemRecomendado,
                (mask0 & 2048) != 0 ? BigDecimal.ZERO : areaTotalExecutadaM2,
                (mask0 & 4096) != 0 ? BigDecimal.ZERO : calcConsumoBrita,
                (mask0 & 8192) != 0 ? BigDecimal.ZERO : calConsumoNortetor,
                (mask0 & 16384) != 0 ? BigDecimal.ZERO : calConsumoRejunte,
                (mask0 & 32768) != 0 ? BigDecimal.ZERO : calConsumoCeramica,
                (mask0 & 65536) != 0 ? BigDecimal.ZERO : calConsumoAditivo,
                (mask0 & 131072) != 0 ? BigDecimal.ZERO : calCustoMaterial,
                (mask0 & 262144) != 0 ? BigDecimal.ZERO : comprimento,
                (mask0 & 524288) != 0 ? BigDecimal.ZERO : largura,
                (mask0 & 1048576) != 0 ? BigDecimal.ZERO : espessura,
                (mask0 & 2097152) != 0 ? BigDecimal.ZERO : areia,
                (mask0 & 4194304) != 0 ? BigDecimal.ZERO : brita,
                (mask0 & 8388608) != 0 ? BigDecimal.ZERO : cal,
                (mask0 & 16777216) != 0 ? BigDecimal.ZERO : cimento,
                (mask0 & 33554432) != 0 ? BigDecimal.ZERO : cimentoM3Kg,
                (mask0 & 67108864) != 0 ? BigDecimal.ZERO : aditivo,
                (mask0 & 134217728) != 0 ? BigDecimal.ZERO : maoObra,
                (mask0 & 268435456) != 0 ? BigDecimal.ZERO : calcBrita,
                (mask0 & 536870912) != 0 ? BigDecimal.ZERO : embalagemM2,
                (mask0 & 1073741824) != 0 ? BigDecimal.ZERO : custoTotalDireto,
                (mask0 & 0x80000000) != 0 ? BigDecimal.ZERO : calcCimentoKg,
                (mask1 & 1) != 0 ? BigDecimal.ZERO : calcCalKg,
                (mask1 & 2) != 0 ? BigDecimal.ZERO : calcAreiaM,
                (mask1 & 4) != 0 ? BigDecimal.ZERO : calcAditivo,
                (mask1 & 8) != 0 ? BigDecimal.ZERO : calcCimentoSc50kg,
                (mask1 & 16) != 0 ? BigDecimal.ZERO : calcCalSc20kg,
                (mask1 & 32) != 0 ? BigDecimal.ZERO : calcAreiaM3,
                (mask1 & 64) != 0 ? BigDecimal.ZERO : calcAditivoKg,
                (mask1 & 128) != 0 ? BigDecimal.ZERO : calcBritaM3,
                (mask1 & 256) != 0 ? BigDecimal.ZERO : dimensaoCeramicaComprimento,
                (mask1 & 512) != 0 ? BigDecimal.ZERO : dimensaoCeramicaLargura,
                (mask1 & 1024) != 0 ? BigDecimal.ZERO : areaAplicadaComprimento,
                (mask1 & 2048) != 0 ? BigDecimal.ZERO : areaAplicadaLargura,
                (mask1 & 4096) != 0 ? BigDecimal.ZERO : compraDeMateialPEstaObra,
                (mask1 & 8192) != 0 ? BigDecimal.ZERO : calcValorCompraAditivo,
                (mask1 & 16384) != 0 ? BigDecimal.ZERO : calcTotalMaoObra,
                (mask1 & 32768) != 0 ? BigDecimal.ZERO : calcFacaM2,
                (mask1 & 65536) != 0 ? BigDecimal.ZERO : calcTotalCimentoSc50kg,
                (mask1 & 131072) != 0 ? BigDecimal.ZERO : calcTotalAreiaM3,
                (mask1 & 262144) != 0 ? BigDecimal.ZERO : calcTotalAditivo,
                (mask1 & 524288) != 0 ? BigDecimal.ZERO : calcTotalBrita,
                (mask1 & 1048576) != 0 ? BigDecimal.ZERO : calcTotalBritaM3,
                (mask1 & 2097152) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialCimentoSc50kg,
                (mask1 & 4194304) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialCalSc20kg,
                (mask1 & 8388608) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialAreiaM3,
                (mask1 & 16777216) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialNortetor,
                (mask1 & 33554432) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialRejunte,
                (mask1 & 67108864) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialCeramica,
                (mask1 & 134217728) != 0 ? BigDecimal.ZERO : calcValorCompraMaterialBritaM3,
                (mask1 & 268435456) != 0 ? BigDecimal.ZERO : calcCustoMaterialM2,
                (mask1 & 536870912) != 0 ? "" : obs,
                (mask1 & 1073741824) != 0 ? "" : result,
                (mask1 & 0x80000000) != 0 ? Integer.valueOf(CalcType.REBOCO_CONTRA_PISO.getCode()) : tipo,
                (mask2 & 1) != 0 ? Integer.valueOf(0) : tipoNortetor);
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors. writeToParcel itself
     * writes only ints, strings, serialized amounts and the PriceList's own data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // recordId is written as int 1 followed by the value, or as int 0 alone for null. For
        // recordId = 7 the parcel gets 1, 7; for null it gets just 0, and createFromParcel then
        // reads no second int. The flag and the value must therefore always be written together.
        if (recordId != null) {
            parcel.writeInt(1);
            // writeInt auto-unboxes the Integer. It runs only in the non-null branch, so no
            // NullPointerException arises.
            parcel.writeInt(recordId);
        } else {
            parcel.writeInt(0);
        }
        // historyId uses the same encoding right after recordId, and the reader consumes these two
        // ids first, in this order.
        if (historyId != null) {
            parcel.writeInt(1);
            parcel.writeInt(historyId);
        } else {
            parcel.writeInt(0);
        }
        // price gets the same presence flag. flags is passed as 0 and not forwarded, so no
        // write-flag hint from the caller reaches PriceList.
        if (price != null) {
            parcel.writeInt(1);
            // PriceList writes itself inline without a class name, so createFromParcel must call
            // PriceList.CREATOR directly at exactly this position.
            price.writeToParcel(parcel, 0);
        } else {
            // A null price writes only 0, and the reader then never calls PriceList.CREATOR.
            parcel.writeInt(0);
        }
        // The amounts carry no flag of their own. Each goes through Parcel.writeSerializable,
        // which uses Java serialization, so the bytes hold class information as well as the
        // number. createFromParcel reads them back in this same order with readSerializable and a
        // cast to BigDecimal.
        parcel.writeSerializable(ceramica);
        parcel.writeSerializable(perdaDaCeramica);
        parcel.writeSerializable(rejunte);
        parcel.writeSerializable(volumeExecutadoM3);
        parcel.writeSerializable(areaParadigmaM2);
        parcel.writeSerializable(tipoColagem);
        parcel.writeSerializable(nortetorKg);
        parcel.writeSerializable(colagemRecomendado);
        parcel.writeSerializable(areaTotalExecutadaM2);
        parcel.writeSerializable(calcConsumoBrita);
        parcel.writeSerializable(calConsumoNortetor);
        parcel.writeSerializable(calConsumoRejunte);
        parcel.writeSerializable(calConsumoCeramica);
        parcel.writeSerializable(calConsumoAditivo);
        parcel.writeSerializable(calCustoMaterial);
        parcel.writeSerializable(comprimento);
        parcel.writeSerializable(largura);
        parcel.writeSerializable(espessura);
        parcel.writeSerializable(areia);
        parcel.writeSerializable(brita);
        parcel.writeSerializable(cal);
        parcel.writeSerializable(cimento);
        parcel.writeSerializable(cimentoM3Kg);
        parcel.writeSerializable(aditivo);
        parcel.writeSerializable(maoObra);
        parcel.writeSerializable(calcBrita);
        parcel.writeSerializable(embalagemM2);
        parcel.writeSerializable(custoTotalDireto);
        // All fifty-eight entries share one type. If this sequence is reordered and the reads in
        // createFromParcel are not, no cast error is raised; the values simply land in the wrong
        // fields.
        parcel.writeSerializable(calcCimentoKg);
        parcel.writeSerializable(calcCalKg);
        parcel.writeSerializable(calcAreiaM);
        parcel.writeSerializable(calcAditivo);
        parcel.writeSerializable(calcCimentoSc50kg);
        parcel.writeSerializable(calcCalSc20kg);
        parcel.writeSerializable(calcAreiaM3);
        parcel.writeSerializable(calcAditivoKg);
        parcel.writeSerializable(calcBritaM3);
        parcel.writeSerializable(dimensaoCeramicaComprimento);
        parcel.writeSerializable(dimensaoCeramicaLargura);
        parcel.writeSerializable(areaAplicadaComprimento);
        parcel.writeSerializable(areaAplicadaLargura);
        parcel.writeSerializable(compraDeMateialPEstaObra);
        parcel.writeSerializable(calcValorCompraAditivo);
        parcel.writeSerializable(calcTotalMaoObra);
        parcel.writeSerializable(calcFacaM2);
        parcel.writeSerializable(calcTotalCimentoSc50kg);
        parcel.writeSerializable(calcTotalAreiaM3);
        parcel.writeSerializable(calcTotalAditivo);
        parcel.writeSerializable(calcTotalBrita);
        parcel.writeSerializable(calcTotalBritaM3);
        parcel.writeSerializable(calcValorCompraMaterialCimentoSc50kg);
        parcel.writeSerializable(calcValorCompraMaterialCalSc20kg);
        parcel.writeSerializable(calcValorCompraMaterialAreiaM3);
        parcel.writeSerializable(calcValorCompraMaterialNortetor);
        parcel.writeSerializable(calcValorCompraMaterialRejunte);
        parcel.writeSerializable(calcValorCompraMaterialCeramica);
        parcel.writeSerializable(calcValorCompraMaterialBritaM3);
        // Last serialized amount. One writeSerializable too many or too few above this point puts
        // the reader out of step with every value after it, including the strings and codes.
        parcel.writeSerializable(calcCustoMaterialM2);
        // writeString carries null by itself, so obs and result need no presence flag, and
        // readString returns them in the same order.
        parcel.writeString(obs);
        parcel.writeString(result);
        // tipo and tipoNortetor use the same flag-then-int layout as the ids. The default tipo is
        // the REBOCO_CONTRA_PISO code, and a null stored later is still written as a lone 0.
        if (tipo != null) {
            parcel.writeInt(1);
            // The unboxing happens only inside the non-null branch.
            parcel.writeInt(tipo);
        } else {
            parcel.writeInt(0);
        }
        // Last item written, and it matches the final argument read in createFromParcel. A new
        // field has to go at the same position in both sequences.
        if (tipoNortetor != null) {
            parcel.writeInt(1);
            parcel.writeInt(tipoNortetor);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Compares all sixty-five fields with Objects.equals, so two nulls count as equal and a null
     * never equals a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        // An identity shortcut that makes equals reflexive without walking every field.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, any object that passes is
        // exactly a TileValues, which keeps the comparison symmetric.
        if (!(o instanceof TileValues)) {
            return false;
        }
        TileValues other = (TileValues) o;
        // BigDecimal.equals compares scale as well as value, so 1.0 differs from 1.00, and
        // BigDecimal.ZERO differs from new BigDecimal("0.00"). Two records holding the same
        // numbers at different scales are therefore unequal. The price comparison uses PriceList's
        // own equals, and the && chain stops at the first field that differs.
        return Objects.equals(recordId, other.recordId)
                && Objects.equals(historyId, other.historyId)
                && Objects.equals(price, other.price)
                && Objects.equals(ceramica, other.ceramica)
                && Objects.equals(perdaDaCeramica, other.perdaDaCeramica)
                && Objects.equals(rejunte, other.rejunte)
                && Objects.equals(volumeExecutadoM3, other.volumeExecutadoM3)
                && Objects.equals(areaParadigmaM2, other.areaParadigmaM2)
                && Objects.equals(tipoColagem, other.tipoColagem)
                && Objects.equals(nortetorKg, other.nortetorKg)
                && Objects.equals(colagemRecomendado, other.colagemRecomendado)
                && Objects.equals(areaTotalExecutadaM2, other.areaTotalExecutadaM2)
                && Objects.equals(calcConsumoBrita, other.calcConsumoBrita)
                && Objects.equals(calConsumoNortetor, other.calConsumoNortetor)
                && Objects.equals(calConsumoRejunte, other.calConsumoRejunte)
                && Objects.equals(calConsumoCeramica, other.calConsumoCeramica)
                && Objects.equals(calConsumoAditivo, other.calConsumoAditivo)
                && Objects.equals(calCustoMaterial, other.calCustoMaterial)
                && Objects.equals(comprimento, other.comprimento)
                && Objects.equals(largura, other.largura)
                && Objects.equals(espessura, other.espessura)
                && Objects.equals(areia, other.areia)
                && Objects.equals(brita, other.brita)
                && Objects.equals(cal, other.cal)
                && Objects.equals(cimento, other.cimento)
                && Objects.equals(cimentoM3Kg, other.cimentoM3Kg)
                && Objects.equals(aditivo, other.aditivo)
                && Objects.equals(maoObra, other.maoObra)
                && Objects.equals(calcBrita, other.calcBrita)
                && Objects.equals(embalagemM2, other.embalagemM2)
                && Objects.equals(custoTotalDireto, other.custoTotalDireto)
                && Objects.equals(calcCimentoKg, other.calcCimentoKg)
                && Objects.equals(calcCalKg, other.calcCalKg)
                && Objects.equals(calcAreiaM, other.calcAreiaM)
                && Objects.equals(calcAditivo, other.calcAditivo)
                && Objects.equals(calcCimentoSc50kg, other.calcCimentoSc50kg)
                && Objects.equals(calcCalSc20kg, other.calcCalSc20kg)
                && Objects.equals(calcAreiaM3, other.calcAreiaM3)
                && Objects.equals(calcAditivoKg, other.calcAditivoKg)
                && Objects.equals(calcBritaM3, other.calcBritaM3)
                && Objects.equals(dimensaoCeramicaComprimento, other.dimensaoCeramicaComprimento)
                && Objects.equals(dimensaoCeramicaLargura, other.dimensaoCeramicaLargura)
                && Objects.equals(areaAplicadaComprimento, other.areaAplicadaComprimento)
                && Objects.equals(areaAplicadaLargura, other.areaAplicadaLargura)
                && Objects.equals(compraDeMateialPEstaObra, other.compraDeMateialPEstaObra)
                && Objects.equals(calcValorCompraAditivo, other.calcValorCompraAditivo)
                && Objects.equals(calcTotalMaoObra, other.calcTotalMaoObra)
                && Objects.equals(calcFacaM2, other.calcFacaM2)
                && Objects.equals(calcTotalCimentoSc50kg, other.calcTotalCimentoSc50kg)
                && Objects.equals(calcTotalAreiaM3, other.calcTotalAreiaM3)
                && Objects.equals(calcTotalAditivo, other.calcTotalAditivo)
                && Objects.equals(calcTotalBrita, other.calcTotalBrita)
                && Objects.equals(calcTotalBritaM3, other.calcTotalBritaM3)
                && Objects.equals(calcValorCompraMaterialCimentoSc50kg, other.calcValorCompraMaterialCimentoSc50kg)
                && Objects.equals(calcValorCompraMaterialCalSc20kg, other.calcValorCompraMaterialCalSc20kg)
                && Objects.equals(calcValorCompraMaterialAreiaM3, other.calcValorCompraMaterialAreiaM3)
                && Objects.equals(calcValorCompraMaterialNortetor, other.calcValorCompraMaterialNortetor)
                && Objects.equals(calcValorCompraMaterialRejunte, other.calcValorCompraMaterialRejunte)
                && Objects.equals(calcValorCompraMaterialCeramica, other.calcValorCompraMaterialCeramica)
                && Objects.equals(calcValorCompraMaterialBritaM3, other.calcValorCompraMaterialBritaM3)
                && Objects.equals(calcCustoMaterialM2, other.calcCustoMaterialM2)
                && Objects.equals(obs, other.obs)
                && Objects.equals(result, other.result)
                && Objects.equals(tipo, other.tipo)
                && Objects.equals(tipoNortetor, other.tipoNortetor);
    }

    /**
     * Combines every field that equals compares, in the same order, so equal objects always give
     * equal hashes. BigDecimal.hashCode also depends on scale, which matches equals.
     */
    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0. Worked start: recordId null and historyId 5 give 0,
        // then 0 * 31 + 5 = 5, then 5 * 31 + hash(price) = 155 + hash(price), which is 155 when
        // price is null.
        int hash = Objects.hashCode(recordId);
        hash = hash * 31 + Objects.hashCode(historyId);
        // Each step multiplies the running value by 31 and adds the next field's hash. int
        // overflow wraps silently, which hashing tolerates because only equality of results
        // matters.
        hash = hash * 31 + Objects.hashCode(price);
        hash = hash * 31 + Objects.hashCode(ceramica);
        hash = hash * 31 + Objects.hashCode(perdaDaCeramica);
        hash = hash * 31 + Objects.hashCode(rejunte);
        hash = hash * 31 + Objects.hashCode(volumeExecutadoM3);
        hash = hash * 31 + Objects.hashCode(areaParadigmaM2);
        hash = hash * 31 + Objects.hashCode(tipoColagem);
        hash = hash * 31 + Objects.hashCode(nortetorKg);
        hash = hash * 31 + Objects.hashCode(colagemRecomendado);
        hash = hash * 31 + Objects.hashCode(areaTotalExecutadaM2);
        hash = hash * 31 + Objects.hashCode(calcConsumoBrita);
        hash = hash * 31 + Objects.hashCode(calConsumoNortetor);
        hash = hash * 31 + Objects.hashCode(calConsumoRejunte);
        hash = hash * 31 + Objects.hashCode(calConsumoCeramica);
        hash = hash * 31 + Objects.hashCode(calConsumoAditivo);
        hash = hash * 31 + Objects.hashCode(calCustoMaterial);
        hash = hash * 31 + Objects.hashCode(comprimento);
        hash = hash * 31 + Objects.hashCode(largura);
        hash = hash * 31 + Objects.hashCode(espessura);
        hash = hash * 31 + Objects.hashCode(areia);
        hash = hash * 31 + Objects.hashCode(brita);
        hash = hash * 31 + Objects.hashCode(cal);
        hash = hash * 31 + Objects.hashCode(cimento);
        hash = hash * 31 + Objects.hashCode(cimentoM3Kg);
        hash = hash * 31 + Objects.hashCode(aditivo);
        hash = hash * 31 + Objects.hashCode(maoObra);
        hash = hash * 31 + Objects.hashCode(calcBrita);
        hash = hash * 31 + Objects.hashCode(embalagemM2);
        hash = hash * 31 + Objects.hashCode(custoTotalDireto);
        hash = hash * 31 + Objects.hashCode(calcCimentoKg);
        hash = hash * 31 + Objects.hashCode(calcCalKg);
        hash = hash * 31 + Objects.hashCode(calcAreiaM);
        hash = hash * 31 + Objects.hashCode(calcAditivo);
        hash = hash * 31 + Objects.hashCode(calcCimentoSc50kg);
        hash = hash * 31 + Objects.hashCode(calcCalSc20kg);
        hash = hash * 31 + Objects.hashCode(calcAreiaM3);
        hash = hash * 31 + Objects.hashCode(calcAditivoKg);
        hash = hash * 31 + Objects.hashCode(calcBritaM3);
        hash = hash * 31 + Objects.hashCode(dimensaoCeramicaComprimento);
        hash = hash * 31 + Objects.hashCode(dimensaoCeramicaLargura);
        hash = hash * 31 + Objects.hashCode(areaAplicadaComprimento);
        hash = hash * 31 + Objects.hashCode(areaAplicadaLargura);
        hash = hash * 31 + Objects.hashCode(compraDeMateialPEstaObra);
        hash = hash * 31 + Objects.hashCode(calcValorCompraAditivo);
        hash = hash * 31 + Objects.hashCode(calcTotalMaoObra);
        hash = hash * 31 + Objects.hashCode(calcFacaM2);
        hash = hash * 31 + Objects.hashCode(calcTotalCimentoSc50kg);
        hash = hash * 31 + Objects.hashCode(calcTotalAreiaM3);
        hash = hash * 31 + Objects.hashCode(calcTotalAditivo);
        hash = hash * 31 + Objects.hashCode(calcTotalBrita);
        hash = hash * 31 + Objects.hashCode(calcTotalBritaM3);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialCimentoSc50kg);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialCalSc20kg);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialAreiaM3);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialNortetor);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialRejunte);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialCeramica);
        hash = hash * 31 + Objects.hashCode(calcValorCompraMaterialBritaM3);
        hash = hash * 31 + Objects.hashCode(calcCustoMaterialM2);
        hash = hash * 31 + Objects.hashCode(obs);
        hash = hash * 31 + Objects.hashCode(result);
        hash = hash * 31 + Objects.hashCode(tipo);
        hash = hash * 31 + Objects.hashCode(tipoNortetor);
        // The fields are public and mutable, so the hash changes whenever any field changes. An
        // instance altered while it sits in a HashSet, or serves as a HashMap key, can no longer
        // be found there.
        return hash;
    }

    /**
     * Lists every field in declaration order under labels that differ from the Java names. The
     * class shows as Valores, recordId as _id, historyId as historicoId, price as preco, and the
     * rest in snake_case, so log searches have to use these labels.
     */
    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation. Amounts print through
        // BigDecimal.toString, which can use exponent notation, for example 1E+3 for a value of
        // scale -3.
        return "Valores(_id=" + recordId + ", historicoId=" + historyId + ", preco=" + price
                + ", ceramica=" + ceramica + ", perda_da_ceramica=" + perdaDaCeramica
                + ", rejunte=" + rejunte + ", volume_executado_m3=" + volumeExecutadoM3
                + ", area_paradigma_m2=" + areaParadigmaM2 + ", tipo_colagem=" + tipoColagem
                + ", nortetor_kg=" + nortetorKg + ", colagem_recomendado=" + colagemRecomendado
                + ", area_total_executada_m2=" + areaTotalExecutadaM2
                + ", calc_consumo_brita=" + calcConsumoBrita + ", cal_consumo_nortetor=" + calConsumoNortetor
                + ", cal_consumo_rejunte=" + calConsumoRejunte + ", cal_consumo_ceramica=" + calConsumoCeramica
                + ", cal_consumo_aditivo=" + calConsumoAditivo + ", cal_custo_material=" + calCustoMaterial
                + ", comprimento=" + comprimento + ", largura=" + largura + ", espessura=" + espessura
                + ", areia=" + areia + ", brita=" + brita + ", cal=" + cal + ", cimento=" + cimento
                + ", cimento_m3_kg=" + cimentoM3Kg + ", aditivo=" + aditivo + ", mao_obra=" + maoObra
                + ", calc_brita=" + calcBrita + ", embalagem_m2=" + embalagemM2
                + ", custo_total_direto=" + custoTotalDireto + ", calc_cimento_kg=" + calcCimentoKg
                + ", calc_cal_kg=" + calcCalKg + ", calc_areia_m=" + calcAreiaM + ", calc_aditivo=" + calcAditivo
                + ", calc_cimento_sc_50kg=" + calcCimentoSc50kg + ", calc_cal_sc_20kg=" + calcCalSc20kg
                + ", calc_areia_m3=" + calcAreiaM3 + ", calc_aditivo_kg=" + calcAditivoKg
                + ", calc_brita_m3=" + calcBritaM3
                + ", dimensao_ceramica_comprimento=" + dimensaoCeramicaComprimento
                + ", dimensao_ceramica_largura=" + dimensaoCeramicaLargura
                + ", area_aplicada_comprimento=" + areaAplicadaComprimento
                + ", area_aplicada_largura=" + areaAplicadaLargura
                + ", compra_de_mateial_p_esta_obra=" + compraDeMateialPEstaObra
                + ", calc_valor_compra_aditivo=" + calcValorCompraAditivo
                + ", calc_total_mao_obra=" + calcTotalMaoObra + ", calc_faca_m2=" + calcFacaM2
                + ", calc_total_cimento_sc_50kg=" + calcTotalCimentoSc50kg
                + ", calc_total_areia_m3=" + calcTotalAreiaM3 + ", calc_total_aditivo=" + calcTotalAditivo
                + ", calc_total_brita=" + calcTotalBrita + ", calc_total_brita_m3=" + calcTotalBritaM3
                + ", calc_valor_compra_material_cimento_sc_50kg=" + calcValorCompraMaterialCimentoSc50kg
                + ", calc_valor_compra_material_cal_sc_20kg=" + calcValorCompraMaterialCalSc20kg
                + ", calc_valor_compra_material_areia_m3=" + calcValorCompraMaterialAreiaM3
                + ", calc_valor_compra_material_nortetor=" + calcValorCompraMaterialNortetor
                + ", calc_valor_compra_material_rejunte=" + calcValorCompraMaterialRejunte
                + ", calc_valor_compra_material_ceramica=" + calcValorCompraMaterialCeramica
                + ", calc_valor_compra_material_brita_m3=" + calcValorCompraMaterialBritaM3
                + ", calc_custo_material_m2=" + calcCustoMaterialM2 + ", obs=" + obs + ", result=" + result
                + ", tipo=" + tipo + ", tipo_nortetor=" + tipoNortetor + ")";
    }

    /**
     * The accessors read and write the public fields directly and add no checks, so a field and
     * its getter always agree.
     */
    public final Integer getRecordId() {
        return recordId;
    }

    /**
     * Stores the boxed value as given. null is accepted and is later parceled as a lone 0 flag.
     */
    public final void setRecordId(Integer value) {
        recordId = value;
    }

    public final Integer getHistoryId() {
        return historyId;
    }

    public final void setHistoryId(Integer value) {
        historyId = value;
    }

    /**
     * Returns the stored reference. BigDecimal is immutable, so handing it out cannot let a caller
     * change this object.
     */
    public final BigDecimal getCeramica() {
        return ceramica;
    }

    public final BigDecimal getPerdaDaCeramica() {
        return perdaDaCeramica;
    }

    public final BigDecimal getRejunte() {
        return rejunte;
    }

    public final BigDecimal getVolumeExecutadoM3() {
        return volumeExecutadoM3;
    }

    public final BigDecimal getAreaParadigmaM2() {
        return areaParadigmaM2;
    }

    public final BigDecimal getTipoColagem() {
        return tipoColagem;
    }

    public final BigDecimal getNortetorKg() {
        return nortetorKg;
    }

    public final BigDecimal getColagemRecomendado() {
        return colagemRecomendado;
    }

    public final BigDecimal getAreaTotalExecutadaM2() {
        return areaTotalExecutadaM2;
    }

    /**
     * Returns whatever was last stored. Nothing here recomputes it when inputs such as comprimento
     * or largura change, so the earlier value remains until a caller sets a new one.
     */
    public final BigDecimal getCalcConsumoBrita() {
        return calcConsumoBrita;
    }

    public final BigDecimal getCalConsumoNortetor() {
        return calConsumoNortetor;
    }

    public final BigDecimal getCalConsumoRejunte() {
        return calConsumoRejunte;
    }

    public final BigDecimal getCalConsumoCeramica() {
        return calConsumoCeramica;
    }

    public final BigDecimal getCalConsumoAditivo() {
        return calConsumoAditivo;
    }

    public final BigDecimal getCalCustoMaterial() {
        return calCustoMaterial;
    }

    public final BigDecimal getComprimento() {
        return comprimento;
    }

    public final BigDecimal getLargura() {
        return largura;
    }

    public final BigDecimal getEspessura() {
        return espessura;
    }

    public final BigDecimal getAreia() {
        return areia;
    }

    public final BigDecimal getBrita() {
        return brita;
    }

    public final BigDecimal getCal() {
        return cal;
    }

    public final BigDecimal getCimento() {
        return cimento;
    }

    public final BigDecimal getCimentoM3Kg() {
        return cimentoM3Kg;
    }

    public final BigDecimal getAditivo() {
        return aditivo;
    }

    public final BigDecimal getMaoObra() {
        return maoObra;
    }

    public final BigDecimal getCalcBrita() {
        return calcBrita;
    }

    public final BigDecimal getEmbalagemM2() {
        return embalagemM2;
    }

    public final BigDecimal getCustoTotalDireto() {
        return custoTotalDireto;
    }

    public final BigDecimal getCalcCimentoKg() {
        return calcCimentoKg;
    }

    public final BigDecimal getCalcCalKg() {
        return calcCalKg;
    }

    public final BigDecimal getCalcAreiaM() {
        return calcAreiaM;
    }

    public final BigDecimal getCalcAditivo() {
        return calcAditivo;
    }

    public final BigDecimal getCalcCimentoSc50kg() {
        return calcCimentoSc50kg;
    }

    public final BigDecimal getCalcCalSc20kg() {
        return calcCalSc20kg;
    }

    public final BigDecimal getCalcAreiaM3() {
        return calcAreiaM3;
    }

    public final BigDecimal getCalcAditivoKg() {
        return calcAditivoKg;
    }

    public final BigDecimal getCalcBritaM3() {
        return calcBritaM3;
    }

    public final BigDecimal getDimensaoCeramicaComprimento() {
        return dimensaoCeramicaComprimento;
    }

    public final BigDecimal getDimensaoCeramicaLargura() {
        return dimensaoCeramicaLargura;
    }

    public final BigDecimal getAreaAplicadaComprimento() {
        return areaAplicadaComprimento;
    }

    public final BigDecimal getAreaAplicadaLargura() {
        return areaAplicadaLargura;
    }

    public final BigDecimal getCompraDeMateialPEstaObra() {
        return compraDeMateialPEstaObra;
    }

    public final BigDecimal getCalcValorCompraAditivo() {
        return calcValorCompraAditivo;
    }

    public final BigDecimal getCalcTotalMaoObra() {
        return calcTotalMaoObra;
    }

    public final BigDecimal getCalcFacaM2() {
        return calcFacaM2;
    }

    public final BigDecimal getCalcTotalCimentoSc50kg() {
        return calcTotalCimentoSc50kg;
    }

    public final BigDecimal getCalcTotalAreiaM3() {
        return calcTotalAreiaM3;
    }

    public final BigDecimal getCalcTotalAditivo() {
        return calcTotalAditivo;
    }

    public final BigDecimal getCalcTotalBrita() {
        return calcTotalBrita;
    }

    public final BigDecimal getCalcTotalBritaM3() {
        return calcTotalBritaM3;
    }

    public final BigDecimal getCalcValorCompraMaterialCimentoSc50kg() {
        return calcValorCompraMaterialCimentoSc50kg;
    }

    public final BigDecimal getCalcValorCompraMaterialCalSc20kg() {
        return calcValorCompraMaterialCalSc20kg;
    }

    public final BigDecimal getCalcValorCompraMaterialAreiaM3() {
        return calcValorCompraMaterialAreiaM3;
    }

    public final BigDecimal getCalcValorCompraMaterialNortetor() {
        return calcValorCompraMaterialNortetor;
    }

    public final BigDecimal getCalcValorCompraMaterialRejunte() {
        return calcValorCompraMaterialRejunte;
    }

    public final BigDecimal getCalcValorCompraMaterialCeramica() {
        return calcValorCompraMaterialCeramica;
    }

    public final BigDecimal getCalcValorCompraMaterialBritaM3() {
        return calcValorCompraMaterialBritaM3;
    }

    public final BigDecimal getCalcCustoMaterialM2() {
        return calcCustoMaterialM2;
    }

    /**
     * May return null if a caller stored null, despite the empty-string default.
     */
    public final String getObs() {
        return obs;
    }

    public final String getResult() {
        return result;
    }

    /**
     * Returns the boxed code, which may be null. A caller that unboxes it to int without checking
     * would get a NullPointerException.
     */
    public final Integer getTipo() {
        return tipo;
    }

    /**
     * Boxed as well, so the same null rule applies; its default is 0.
     */
    public final Integer getTipoNortetor() {
        return tipoNortetor;
    }

    /**
     * This and the following setters replace a single amount and accept null and any scale.
     * Because equals is scale-sensitive, storing 2 where 2.0 was held makes the object unequal to
     * one it matched before.
     */
    public final void setCeramica(BigDecimal value) {
        ceramica = value;
    }

    public final void setPerdaDaCeramica(BigDecimal value) {
        perdaDaCeramica = value;
    }

    public final void setRejunte(BigDecimal value) {
        rejunte = value;
    }

    public final void setVolumeExecutadoM3(BigDecimal value) {
        volumeExecutadoM3 = value;
    }

    public final void setAreaParadigmaM2(BigDecimal value) {
        areaParadigmaM2 = value;
    }

    public final void setTipoColagem(BigDecimal value) {
        tipoColagem = value;
    }

    public final void setNortetorKg(BigDecimal value) {
        nortetorKg = value;
    }

    public final void setColagemRecomendado(BigDecimal value) {
        colagemRecomendado = value;
    }

    public final void setAreaTotalExecutadaM2(BigDecimal value) {
        areaTotalExecutadaM2 = value;
    }

    public final void setCalcConsumoBrita(BigDecimal value) {
        calcConsumoBrita = value;
    }

    public final void setCalConsumoNortetor(BigDecimal value) {
        calConsumoNortetor = value;
    }

    public final void setCalConsumoRejunte(BigDecimal value) {
        calConsumoRejunte = value;
    }

    public final void setCalConsumoCeramica(BigDecimal value) {
        calConsumoCeramica = value;
    }

    public final void setCalConsumoAditivo(BigDecimal value) {
        calConsumoAditivo = value;
    }

    public final void setCalCustoMaterial(BigDecimal value) {
        calCustoMaterial = value;
    }

    public final void setComprimento(BigDecimal value) {
        comprimento = value;
    }

    public final void setLargura(BigDecimal value) {
        largura = value;
    }

    public final void setEspessura(BigDecimal value) {
        espessura = value;
    }

    public final void setAreia(BigDecimal value) {
        areia = value;
    }

    public final void setBrita(BigDecimal value) {
        brita = value;
    }

    public final void setCal(BigDecimal value) {
        cal = value;
    }

    public final void setCimento(BigDecimal value) {
        cimento = value;
    }

    public final void setCimentoM3Kg(BigDecimal value) {
        cimentoM3Kg = value;
    }

    public final void setAditivo(BigDecimal value) {
        aditivo = value;
    }

    public final void setMaoObra(BigDecimal value) {
        maoObra = value;
    }

    public final void setCalcBrita(BigDecimal value) {
        calcBrita = value;
    }

    public final void setEmbalagemM2(BigDecimal value) {
        embalagemM2 = value;
    }

    public final void setCustoTotalDireto(BigDecimal value) {
        custoTotalDireto = value;
    }

    public final void setCalcCimentoKg(BigDecimal value) {
        calcCimentoKg = value;
    }

    public final void setCalcCalKg(BigDecimal value) {
        calcCalKg = value;
    }

    public final void setCalcAreiaM(BigDecimal value) {
        calcAreiaM = value;
    }

    public final void setCalcAditivo(BigDecimal value) {
        calcAditivo = value;
    }

    public final void setCalcCimentoSc50kg(BigDecimal value) {
        calcCimentoSc50kg = value;
    }

    public final void setCalcCalSc20kg(BigDecimal value) {
        calcCalSc20kg = value;
    }

    public final void setCalcAreiaM3(BigDecimal value) {
        calcAreiaM3 = value;
    }

    public final void setCalcAditivoKg(BigDecimal value) {
        calcAditivoKg = value;
    }

    public final void setCalcBritaM3(BigDecimal value) {
        calcBritaM3 = value;
    }

    public final void setDimensaoCeramicaComprimento(BigDecimal value) {
        dimensaoCeramicaComprimento = value;
    }

    public final void setDimensaoCeramicaLargura(BigDecimal value) {
        dimensaoCeramicaLargura = value;
    }

    public final void setAreaAplicadaComprimento(BigDecimal value) {
        areaAplicadaComprimento = value;
    }

    public final void setAreaAplicadaLargura(BigDecimal value) {
        areaAplicadaLargura = value;
    }

    public final void setCompraDeMateialPEstaObra(BigDecimal value) {
        compraDeMateialPEstaObra = value;
    }

    public final void setCalcValorCompraAditivo(BigDecimal value) {
        calcValorCompraAditivo = value;
    }

    public final void setCalcTotalMaoObra(BigDecimal value) {
        calcTotalMaoObra = value;
    }

    public final void setCalcFacaM2(BigDecimal value) {
        calcFacaM2 = value;
    }

    public final void setCalcTotalCimentoSc50kg(BigDecimal value) {
        calcTotalCimentoSc50kg = value;
    }

    public final void setCalcTotalAreiaM3(BigDecimal value) {
        calcTotalAreiaM3 = value;
    }

    public final void setCalcTotalAditivo(BigDecimal value) {
        calcTotalAditivo = value;
    }

    public final void setCalcTotalBrita(BigDecimal value) {
        calcTotalBrita = value;
    }

    public final void setCalcTotalBritaM3(BigDecimal value) {
        calcTotalBritaM3 = value;
    }

    public final void setCalcValorCompraMaterialCimentoSc50kg(BigDecimal value) {
        calcValorCompraMaterialCimentoSc50kg = value;
    }

    public final void setCalcValorCompraMaterialCalSc20kg(BigDecimal value) {
        calcValorCompraMaterialCalSc20kg = value;
    }

    public final void setCalcValorCompraMaterialAreiaM3(BigDecimal value) {
        calcValorCompraMaterialAreiaM3 = value;
    }

    public final void setCalcValorCompraMaterialNortetor(BigDecimal value) {
        calcValorCompraMaterialNortetor = value;
    }

    public final void setCalcValorCompraMaterialRejunte(BigDecimal value) {
        calcValorCompraMaterialRejunte = value;
    }

    public final void setCalcValorCompraMaterialCeramica(BigDecimal value) {
        calcValorCompraMaterialCeramica = value;
    }

    public final void setCalcValorCompraMaterialBritaM3(BigDecimal value) {
        calcValorCompraMaterialBritaM3 = value;
    }

    public final void setCalcCustoMaterialM2(BigDecimal value) {
        calcCustoMaterialM2 = value;
    }

    /**
     * Accepts null. Later reads through getObs, toString and the parcel all carry that null as it
     * is.
     */
    public final void setObs(String value) {
        obs = value;
    }

    public final void setResult(String value) {
        result = value;
    }

    /**
     * Accepts any Integer, including codes with no CalcType counterpart, because nothing here
     * checks the value.
     */
    public final void setTipo(Integer value) {
        tipo = value;
    }

    /**
     * No range check is made; 0 is the default value.
     */
    public final void setTipoNortetor(Integer value) {
        tipoNortetor = value;
    }

    /**
     * Static nested, so it holds no reference to an enclosing instance; CREATOR refers to one
     * instance of it.
     */
    public static final class ParcelCreator implements Parcelable.Creator<TileValues> {
        /**
         * Java evaluates constructor arguments left to right, so the reads below happen in exactly
         * the order written. That order mirrors writeToParcel: flag and id twice, flag and
         * PriceList, fifty-eight serialized amounts, two strings, then flag and int twice.
         */
        @Override
        public final TileValues createFromParcel(Parcel in) {
            // Each ternary reads the flag first and reads the int only when the flag is non-zero.
            // For leading ints 0, 1, 42 the first id is null and the second is 42. A cast to
            // BigDecimal throws ClassCastException if the serialized object at that position has
            // another type.
            return new TileValues(
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? PriceList.CREATOR.createFromParcel(in) : null,
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(),
                    in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
        }

        /**
         * Returns an array of the requested size with every slot null. A size of 0 gives an empty
         * array, and a negative size throws NegativeArraySizeException.
         */
        @Override
        public final TileValues[] newArray(int size) {
            return new TileValues[size];
        }
    }
}
