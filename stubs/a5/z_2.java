// Stand-in for media3 (a plain player that decodes and plays nothing): ClippingConfiguration.Builder.
package a5;

/**
 * Empty here; media3's builder sets the clip start, end and flags.
 */
public final class z_2 {
}
