// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultHttpDataSource.Factory (m user agent, k cross-protocol redirects).
package f5;

public final class m_2 {
    public String m;
    public boolean k;

    public m_2(int flags) {
    }
}
