/*
 * One class with three shapes chosen by a, which reuse the same fields with different meanings. In
 * byte mode f is a growable byte array, e its fill count, b whether bytes are being collected and
 * c a type compared in h; h starts collecting, a appends and e ends the collection. In anchor mode
 * c is a position, e a coordinate, b a from-end flag and d a validity flag. f must hold a q4.f_2
 * helper, assigned by other code, before b, c or d run, and g resets the anchor.
 */
package g7;

import android.view.View;

import h5.d1_2;

import java.util.Arrays;

public final class w_2 {
    // which behaviour this instance has: 0 byte buffer, 1 holder of a d1_2, 2 layout anchor
    public final int a;

    public int c;
    public int e;
    public boolean b;
    public boolean d;

    public Object f;

    public void b() {
        this.e = this.b ? ((q4.f_2) this.f).g() : ((q4.f_2) this.f).k();
    }

    public void c(final View view, final int position) {
        if (this.b) {
            final q4.f_2 helper = (q4.f_2) this.f;
            // The end edge is shifted by the space change, which is 0 when helper.a is
            // Integer.MIN_VALUE and l() minus a otherwise; with a at 100 and l() at 120 it adds
            // 20.
            this.e = helper.b(view) + (Integer.MIN_VALUE == helper.a ? 0 : helper.l() - helper.a);
        }
        else {
            this.e = ((q4.f_2) this.f).e(view);
        }
        this.c = position;
    }

    public void d(final View view, final int position) {
        final q4.f_2 helper = (q4.f_2) this.f;
        final int spaceChange = Integer.MIN_VALUE == helper.a ? 0 : helper.l() - helper.a;
        // With no shrink the plain placement is used; otherwise the child keeps its position and
        // is pulled back inward only as far as the gap on the other side allows.
        if (spaceChange >= 0) {
            this.c(view, position);
            return;
        }
        this.c = position;
        if (this.b) {
            final int endGap = ((q4.f_2) this.f).g() - spaceChange - ((q4.f_2) this.f).b(view);
            this.e = ((q4.f_2) this.f).g() - endGap;
            if (endGap > 0) {
                final int childStart = this.e - ((q4.f_2) this.f).c(view);
                final int start = ((q4.f_2) this.f).k();
                final int min = Math.min(((q4.f_2) this.f).e(view) - start, 0);
                final int startOverflow = childStart - (start + min);
                if (startOverflow < 0) {
                    this.e += Math.min(endGap, -startOverflow);
                }
            }
        }
        else {
            final int childStart = ((q4.f_2) this.f).e(view);
            final int startGap = childStart - ((q4.f_2) this.f).k();
            this.e = childStart;
            if (startGap > 0) {
                final int childEnd = this.e + ((q4.f_2) this.f).c(view);
                final int endGap = ((q4.f_2) this.f).g() - spaceChange - ((q4.f_2) this.f).b(view);
                final int endOverflow = ((q4.f_2) this.f).g() - Math.min(0, endGap) - childEnd;
                if (endOverflow < 0) {
                    this.e -= Math.min(startGap, -endOverflow);
                }
            }
        }
    }

    /**
     * Acts only while collecting: count bytes are taken back off the fill, collection stops and d
     * marks it finished.
     */
    public boolean e(final int count) {
        if (this.b) {
            this.e -= count;
            this.b = false;
            this.d = true;
            return true;
        }
        return false;
    }

    public void f(final int count) {
        // b is only ever set here, never cleared, and c advances by count.
        this.b |= (count > 0);
        this.c += count;
    }

    public void g() {
        switch (a) {
            // Modes 1 and 2 reset to an invalid anchor, with position -1 and coordinate
            // Integer.MIN_VALUE; mode 0 only clears its flags and keeps fill and type.
            default: {
                this.c = -1;
                this.e = Integer.MIN_VALUE;
                this.b = false;
                this.d = false;
                break;
            }
            case 0: {
                this.b = false;
                this.d = false;
                break;
            }
        }
    }

    public void h(final int type) {
        na.a_2.c0(!this.b);
        this.b = (type == this.c);
        if (this.b) {
            // On a type match the fill restarts at 3, which keeps the first three bytes set in the
            // constructor ahead of new data.
            this.e = 3;
            this.d = false;
        }
    }

    @Override
    public String toString() {
        switch (a) {
            case 2: {
                return "AnchorInfo{mPosition=" + this.c + ", mCoordinate=" + this.e + ", mLayoutFromEnd=" + this.b + ", mValid=" + this.d + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public void a(final int start, final int end, final byte[] data) {
        if (this.b) {
            final int length = end - start;
            final int capacity = ((byte[])this.f).length;
            final int used = this.e;
            // Grows to twice the size needed: with capacity 131, 100 bytes used and 50 more
            // arriving, the array becomes 300 bytes.
            if (capacity < used + length) {
                this.f = Arrays.copyOf((byte[])this.f, (used + length) * 2);
            }
            System.arraycopy(data, start, (byte[])this.f, this.e, length);
            this.e += length;
        }
    }

    public w_2(final d1_2 f) {
        this.a = 1;
        this.f = f;
    }

    public w_2() {
        this.a = 2;
        this.g();
    }

    public w_2(final int c) {
        this.a = 0;
        this.c = c;
        // Starts with room for 131 bytes and byte 2 set to 1; the fill e stays 0 until h finds a
        // match.
        this.f = new byte[131];
        ((byte[]) this.f)[2] = 1;
    }
}
