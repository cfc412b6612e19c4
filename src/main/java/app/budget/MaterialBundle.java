/*
 * Wraps a list of HistoricoMaterial entries as one object.
 */
package app.budget;

import java.util.List;

public class MaterialBundle {
    public List<HistoricoMaterial> materials;
}
