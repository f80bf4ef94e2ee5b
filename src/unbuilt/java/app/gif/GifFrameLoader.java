/*
 * Loads GIF frames one at a time through an image request pipeline and shows them on the
 * registered GifDrawable callbacks. loadNextFrame advances the decoder's frame pointer and starts
 * a request whose target is a FrameTarget. onFrameAvailable then installs the result, updates each
 * drawable, sends the old frame to the main-thread handler and calls loadNextFrame again. started,
 * loading and cleared gate this loop, and pendingFrame holds a frame that arrived while the loader
 * was stopped. The first frame bitmap is shown until a decoded frame replaces it, and is then
 * returned to the pool.
 */
package app.gif;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import bitmappool.BitmapPool;
import engine.DiskCacheStrategies;
import engine.DiskCacheStrategy;
import gifdecoder.GifDecoder;
import gifdecoder.GifFrame;
import gifdecoder.GifHeader;
import gifdecoder.StandardGifDecoder;
import image.codec2.ResourceTransformation;
import imageutil.BitmapSizes;
import imageutil.CallbackExecutors;
import request.RequestOptions;
import signature.ObjectKey;

public final class GifFrameLoader {

    public final ArrayList callbacks;
    public com.bumptech.glide.i_2 frameRequestBuilder;
    public final GifDecoder gifDecoder;
    public final Handler handler;
    public Bitmap frameBitmap;
    public FrameTarget nextFrame;
    public FrameTarget pendingFrame;
    public FrameTarget currentFrame;
    public final BitmapPool bitmapPool;
    public final com.bumptech.glide.j_2 requestManager;
    public int bitmapSize;
    public boolean started;
    public boolean cleared;
    public boolean loading;
    public int frameWidth;
    public int frameHeight;


    public GifFrameLoader(com.bumptech.glide.c_2 glide, GifDecoder gifBackend, int targetWidth, int targetHeight, ResourceTransformation<Bitmap> frameTransformation, Bitmap firstFrame) {

        BitmapPool bitmapPool = glide.a;
        ContextWrapper context = glide.c;

        // Both request manager lookups use the base context. One is stored in the field and the
        // other builds the frame request.
        com.bumptech.glide.j_2 requestManagers = com.bumptech.glide.c_2.d(context.getBaseContext());

        com.bumptech.glide.j_2 requestManager = com.bumptech.glide.c_2.d(context.getBaseContext());

        com.bumptech.glide.i_2 requestBuilders =
                new com.bumptech.glide.i_2(requestManager.a, requestManager, Bitmap.class, requestManager.b).r(com.bumptech.glide.j_2.l);

        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategies.FRAME;

        // Frame requests use the FRAME disk-cache strategy and the animation pool, skip the memory
        // cache and are sized to the target width and height.
        RequestOptions requestOptionss = new RequestOptions();
        requestOptionss = (RequestOptions) requestOptionss.diskCacheStrategy(diskCacheStrategy);
        requestOptionss = (RequestOptions) requestOptionss.useAnimationPool();
        requestOptionss = (RequestOptions) requestOptionss.skipMemoryCache();

        com.bumptech.glide.i_2 requestBuilder = requestBuilders.r(requestOptionss.override(targetWidth, targetHeight));


        callbacks = new ArrayList();
        this.requestManager = requestManagers;
        // The handler runs on the main looper, so messages sent from here are handled there by
        // FrameHandlerCallback.
        Handler handler = new Handler(
                Looper.getMainLooper(), new FrameHandlerCallback(this)
        );
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        frameRequestBuilder = requestBuilder;
        gifDecoder = gifBackend;

        // This must come after frameRequestBuilder is assigned, because it extends that builder
        // with the transformation.
        setFrameTransformation(frameTransformation, firstFrame);

    }

    public void loadNextFrame() {

        // Allows only one frame request at a time, and no requests while the loader is stopped.
        if (!started || loading) {
            return;
        }

        // A frame that arrived while the loader was stopped is delivered now instead of starting a
        // new load.
        if (pendingFrame != null) {
            FrameTarget toRemove = pendingFrame;
            pendingFrame = null;
            onFrameAvailable(toRemove);
            return;
        }

        loading = true;

        GifDecoder decoder = gifDecoder;

        StandardGifDecoder gifDecoder = (StandardGifDecoder) decoder;
        GifHeader header = gifDecoder.header;

        // Delay of the current frame, -1 when the frame pointer is out of range
        int delay;
        // A frame pointer below 0 gives delay 0, so the frame is due at once. For example, with a
        // pointer of 2 in a 5-frame header, frame 2's delay is used.
        if (header.frameCount <= 0 || gifDecoder.framePointer < 0) {
            delay = 0;
        } else {
            int count = header.frameCount;
            int index = gifDecoder.framePointer;
            if (index < 0) {
                delay = -1;
            } else {
                delay = index >= count ? -1 : ((GifFrame) header.frames.get(index)).delay;
            }
        }
        // The delay is added to uptimeMillis, so the target time does not jump when the wall clock
        // changes.
        long targetTime = SystemClock.uptimeMillis() + delay;

        // The pointer wraps around. With 5 frames, a pointer of 4 becomes 0, and a pointer of -1
        // becomes 0.
        gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;

        // The target records the handler, the new frame index and the time the frame is due.
        nextFrame = new FrameTarget(handler, gifDecoder.framePointer, targetTime);

        com.bumptech.glide.i_2 requestBuilders = frameRequestBuilder;

        RequestOptions requestOptionss = new RequestOptions();

        // A random signature keeps every frame request distinct
        ObjectKey signature = new ObjectKey(Math.random());

        requestOptionss = (RequestOptions) requestOptionss.signature(signature);

        com.bumptech.glide.i_2 requestBuilderss = requestBuilders.r(requestOptionss);

        requestBuilderss.F = decoder;
        requestBuilderss.G = true;

        requestBuilderss.t(nextFrame, requestBuilderss, CallbackExecutors.DEFAULT);

    }

    public void onFrameAvailable(FrameTarget frameTarget) {

        // Cleared before any early return, so a later loadNextFrame can start.
        loading = false;

        // After clearing, the frame is only handed to the handler with message code 2 and no
        // further load is started.
        if (cleared) {

            handler
                    .obtainMessage(2, frameTarget)
                    .sendToTarget();
            return;
        }

        // The frame is kept and delivered on the next loadNextFrame, which returns early until
        // started is true.
        if (!started) {
            pendingFrame = frameTarget;
            return;
        }

        if (frameTarget.resource != null) {

            Bitmap previousFrame = frameBitmap;

            // Only the first frame is stored in frameBitmap. It goes back to the pool once the
            // first decoded frame replaces it.
            if (previousFrame != null) {

                bitmapPool.put(previousFrame);
                frameBitmap = null;
            }

            FrameTarget previous = currentFrame;
            currentFrame = frameTarget;
            // Iterating from the end keeps the remaining indices valid if entries at or after i
            // are removed during the loop.
            for (int i = callbacks.size() - 1; i >= 0; i--) {

                GifDrawable gifDrawable = (GifDrawable) callbacks.get(i);
                Drawable.Callback callback = gifDrawable.getCallback();

                // Follow nested drawable callbacks to the outermost one
                while (true) {

                    if (callback instanceof Drawable) {

                        Drawable d = (Drawable) callback;
                        callback = d.getCallback();

                    } else {

                        break;
                    }
                }


                // When no outer callback is found, the drawable is stopped but is still
                // invalidated once.
                if (callback == null) {

                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                } else {

                    GifDrawable drawable = gifDrawable;

                    drawable.invalidateSelf();

                    GifFrameLoader frameLoader = drawable.state.frameLoader;

                    int index = (frameLoader.currentFrame != null ? frameLoader.currentFrame.index : -1);

                    int frameCount = ((StandardGifDecoder) frameLoader.gifDecoder).header.frameCount;

                    int lastIndex = frameCount - 1;

                    // Counts a loop each time the last frame is shown. With 10 frames and maxLoops
                    // 2, the drawable stops after frame 9 is shown the second time. maxLoops -1
                    // means no limit.
                    if (index == lastIndex) {
                        drawable.loopCount++;
                    }

                    if (drawable.maxLoops != -1 && drawable.loopCount >= drawable.maxLoops) {
                        drawable.stop();
                    }
                }

            }
            // The replaced frame is handed to the handler with message code 2 only after the new
            // frame is installed, so a frame is always set.
            if (previous != null) {
                handler
                        .obtainMessage(2, previous)
                        .sendToTarget();
            }
        }

        // Reached whether or not the target had a resource, so the frame loop keeps going.
        loadNextFrame();
    }

    public void setFrameTransformation(
            ResourceTransformation<Bitmap> transformation, Bitmap firstFrame) {

        // Both arguments are required. Without firstFrame there would be no size or dimensions to
        // record.
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }

        if (firstFrame == null) {
            throw new NullPointerException("Argument must not be null");
        }

        frameBitmap = firstFrame;
        // The transformation is added to the shared builder, so every later frame request uses it.
        frameRequestBuilder =
                frameRequestBuilder.r(
                        new RequestOptions().transform(transformation, true));

        // Size and dimensions come from the first frame.
        bitmapSize = BitmapSizes.getByteSize(firstFrame);


        frameWidth = firstFrame.getWidth();
        frameHeight = firstFrame.getHeight();
    }
}
