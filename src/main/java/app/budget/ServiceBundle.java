/*
 * Wraps a list of Historico entries as one object.
 */
package app.budget;

import java.util.List;

public class ServiceBundle {
    public List<Historico> items;
}
