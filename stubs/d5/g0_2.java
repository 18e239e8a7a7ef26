// Stand-in for media3 (a plain player that decodes and plays nothing): Clock.
package d5;

public final class g0_2 {
}
