/*
 * Each constant carries a fixed integer that getCode returns, so a stored code does not depend on
 * declaration order; CONCRETO_ESTRUTURAL gives 2.
 */
package app.util;

/** The kinds of budget a calculator saves; the code is what tb_historico.tipo stores. */
public enum CalcType {
    REBOCO_CONTRA_PISO(1),
    CONCRETO_ESTRUTURAL(2),
    NORTETOR_CERAMICA(3);

    private final int code;

    CalcType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
