// Stand-in for media3 (a plain player that decodes and plays nothing): BandwidthMeter.
package v5;

public interface d_2 {
}
