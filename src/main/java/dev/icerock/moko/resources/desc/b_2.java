/*
 * Stateless class whose one shared instance is held in a.
 */
package dev.icerock.moko.resources.desc;

public final class b_2 {
    public static final b_2 a = new b_2();
    public b_2() {
        super();
    }
}
