// Stand-in for media3 (a plain player that decodes and plays nothing): LiveConfiguration.Builder.
package a5;

/**
 * Empty here; media3's builder sets live offsets and playback speeds.
 */
public final class c0_2 {
}
