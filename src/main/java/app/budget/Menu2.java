/*
 * Holds a menu entry's id, name and imageResource int. Equality and hashing are based on those
 * three values. The class is not Parcelable, unlike the other records here.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class Menu2 {
    public int id;
    public String name;
    public int imageResource;

    public Menu2(int id, String name, int imageResource) {
        this.id = id;
        this.name = name;
        this.imageResource = imageResource;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImageResource() {
        return this.imageResource;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // The two int fields are compared with ==; only name needs the null-safe comparison.
        return that instanceof Menu2
                && this.id == ((Menu2) that).id
                && Intrinsics.areEqual(this.name, ((Menu2) that).name)
                && this.imageResource == ((Menu2) that).imageResource;
    }

    @Override
    public int hashCode() {
        // For id=2, a null name and imageResource=7: (2·31+0)·31+7 = 1929.
        return ((this.id * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31 + this.imageResource;
    }

    @Override
    public String toString() {
        // The text begins with "Menu(", not the class name.
        return "Menu(id=" + this.id + ", name=" + this.name + ", imageResource=" + this.imageResource + ")";
    }
}
