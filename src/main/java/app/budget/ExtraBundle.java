/*
 * Pairs a HistoricoMaterial named menuType with a list of Material extras.
 */
package app.budget;

import java.util.List;

public class ExtraBundle {
    public HistoricoMaterial menuType;
    public List<Material> extras;
}
