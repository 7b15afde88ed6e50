// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget): a View that shows the
// danmaku added to it, one line each, for 4 s. pause() hides them until resume(); release() drops
// them. The library's scrolling and its parser/context setup are not reproduced.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View {
    private static final long DURATION_MS = 4000;

    private final List<BaseDanmaku> showing = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanmaku(final BaseDanmaku item) {
        showing.add(item);
        invalidate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showing.remove(item);
                invalidate();
            }
        }, DURATION_MS);
    }

    public void pause() {
        paused = true;
        invalidate();
    }

    public void resume() {
        paused = false;
        invalidate();
    }

    public void release() {
        showing.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paused) {
            return;
        }
        float y = 0;
        for (BaseDanmaku item : showing) {
            paint.setColor(item.textColor);
            paint.setTextSize(item.textSize);
            y += item.textSize * 1.5f;
            canvas.drawText(item.text.toString(), 0, y, paint);
        }
    }
}
