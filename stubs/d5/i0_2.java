// Stand-in for media3 (a plain player that decodes and plays nothing): SystemHandlerWrapper (a the handler).
package d5;

import android.os.Handler;

public final class i0_2 {
    public final Handler a;

    public i0_2(Handler handler) {
        a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    public Msg a(int what, Object obj) {
        return new Msg(a.obtainMessage(what, obj));
    }

    public static final class Msg {
        private final android.os.Message message;

        Msg(android.os.Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
