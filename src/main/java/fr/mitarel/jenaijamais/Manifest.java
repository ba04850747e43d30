/*
 * Holds the custom permission name as a compile-time string constant.
 */
package fr.mitarel.jenaijamais;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "fr.mitarel.jenaijamais.permission.C2D_MESSAGE";
    }
}
