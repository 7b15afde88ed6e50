// Stand-in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model): one danmaku line
// with its text, colour and size. A plain class here (the library's is abstract and made by a
// factory).
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
    public int textColor;
    public float textSize;
}
