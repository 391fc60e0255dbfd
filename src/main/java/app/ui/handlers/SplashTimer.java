/*
 * Seven-second fallback for the splash screen: a CountDownTimer with 1000 ms ticks that ignores
 * each tick and, when it runs out, opens MainActivity and finishes SplashActivity. Nothing happens
 * until start() is called on it.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.SplashActivity;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity splashActivity) {
        super(7000L, 1000L);
        this.activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        Context baseContext = splashActivity.getBaseContext();
        splashActivity.startActivity(new Intent(baseContext, MainActivity.class));
        splashActivity.finish();
    }

    @Override
    public final void onTick(long j) {
    }
}
