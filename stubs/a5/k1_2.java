// Stand-in for media3 (a plain player that decodes and plays nothing): DrmConfiguration.Builder.
package a5;

public final class k1_2 {
}
