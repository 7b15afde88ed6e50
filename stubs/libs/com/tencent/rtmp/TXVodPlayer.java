// Stand-in for LiteAV's TXVodPlayer (com.tencent.rtmp, LiteAVSDK_Professional), whose natives run on
// Android-ARM only. It plays the renderer of a video file: on startPlay it reads the file at the
// address and takes its length from the MP4 header (moov/mvhd), then reports 2004 (begin), 2005
// (progress, once a second, EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds) and 2006 (end) to the
// listener on the main thread, honouring pause, resume, seek and stop. An address that cannot be
// read, or holds no MP4 header, gives -2301 (network lost). Nothing is decoded or drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private int renderRotation;
    private int renderMode;
    private boolean autoPlay = true;
    /**
     * Bumped by every start and stop, so events of an earlier play are dropped.
     */
    private int session;
    private boolean paused;
    private int position;
    private int duration;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /**
     * Kept only, like the render mode below: nothing is drawn here, so unlike LiteAV, which
     * rotates and fits the picture in the view, neither value has any effect.
     */
    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Returns 0, or -1 for an empty address.
     */
    public int startPlay(final String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        final int current = ++session;
        paused = !autoPlay;
        position = 0;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                final int length = readDuration(url);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (current != session) {
                            return;
                        }
                        if (length < 0) {
                            session++;
                            event(PLAY_ERR_NET_DISCONNECT, new Bundle());
                            return;
                        }
                        duration = length;
                        event(PLAY_EVT_PLAY_BEGIN, new Bundle());
                        progress();
                        tick(current);
                    }
                });
            }
        });
        reader.setDaemon(true);
        reader.start();
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastFrame) {
        session++;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Only sets the counter the next tick counts on from; no progress event follows at once and
     * the value is not held within the length, so a seek past the end gives 2006 on the next tick,
     * whereas LiteAV moves the playback itself.
     */
    public void seek(int seconds) {
        position = seconds;
    }

    private void tick(final int current) {
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (current != session) {
                    return;
                }
                if (!paused) {
                    position++;
                    if (position >= duration) {
                        position = duration;
                        progress();
                        session++;
                        event(PLAY_EVT_PLAY_END, new Bundle());
                        return;
                    }
                    progress();
                }
                tick(current);
            }
        }, 1000);
    }

    private void progress() {
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS", position);
        param.putInt("EVT_PLAY_DURATION", duration);
        event(PLAY_EVT_PLAY_PROGRESS, param);
    }

    private void event(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }

    /**
     * Length in whole seconds from the file's moov/mvhd box, or -1.
     */
    private static int readDuration(String url) {
        try {
            // Only an MP4 whose moov box can be reached by reading on through the stream yields a
            // length; LiteAV also plays HLS and FLV addresses, which here come to -1 and so to
            // -2301.
            InputStream stream = new URL(url).openConnection().getInputStream();
            try {
                return findDuration(new DataInputStream(new BufferedInputStream(stream)), Long.MAX_VALUE);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            return -1;
        }
    }

    private static int findDuration(DataInputStream in, long limit) throws IOException {
        long read = 0;
        while (read < limit) {
            long size = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String name = new String(type, "ISO-8859-1");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (name.equals("moov")) {
                return findDuration(in, size - header);
            }
            if (name.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long length;
                if (version == 1) {
                    skip(in, 16);
                    timescale = in.readInt() & 0xffffffffL;
                    length = in.readLong();
                } else {
                    skip(in, 8);
                    timescale = in.readInt() & 0xffffffffL;
                    length = in.readInt() & 0xffffffffL;
                }
                return (int) (length / timescale);
            }
            skip(in, size - header);
            read += size;
        }
        return -1;
    }

    private static void skip(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }
}
