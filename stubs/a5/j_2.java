// Stand-in for media3 (a plain player that decodes and plays nothing): BasePlayer (j has a next item, p playing, u play, x/y seek back/forward).
package a5;

/**
 * All abstract here, whereas media3's BasePlayer implements these itself on top of other Player
 * methods.
 */
public abstract class j_2 {
    public abstract boolean j();

    public abstract boolean p();

    public abstract void u();

    public abstract void x();

    public abstract void y();
}
