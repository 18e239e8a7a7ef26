// Stand-in for media3 (a plain player that decodes and plays nothing): the noisy-audio receiver.
package d5;

public final class z_2 {
}
