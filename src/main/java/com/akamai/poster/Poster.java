/*
 * A black LinearLayout that shows a poster image downloaded from a URL. loadPoster adds a new
 * ImageView and starts an AsyncTask that fetches and decodes the bitmap on a background thread;
 * onPostExecute then sets it on the UI thread if the view still exists. onLayout stretches the
 * most recently added ImageView to fill this view.
 */
package com.akamai.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class Poster extends LinearLayout {

    private ImageView posterContainer;

    public Poster(Context context) {
        super(context);
        // Opaque black background.
        this.setBackgroundColor(0xFF000000);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.posterContainer = null;
    }

    public void loadPoster(final String url) {
        // Each call adds another ImageView; only the latest is kept in posterContainer and sized
        // in onLayout.
        posterContainer = new ImageView(this.getContext());
        this.addView(posterContainer);
        AsyncImageLoadeTask asyncImageLoadeTask = new AsyncImageLoadeTask(posterContainer);
        asyncImageLoadeTask.execute(url);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (posterContainer != null) {
            // Positions are given in parent coordinates, so the child is placed at this view's
            // origin, sized to its width and height.
            posterContainer.layout(0, 0, r - l, b - t);
        }
    }

    /**
     * Holds the target only weakly, so a finished download for a collected view is dropped.
     */
    private class AsyncImageLoadeTask extends AsyncTask<String, Void, Bitmap> {
        // Explicitly WeakReferences to prevent memory leaks

        private final WeakReference<ImageView> imageViewWeakReference;

        private AsyncImageLoadeTask(ImageView imageView) {
            // Use WeakReference to ensure the ImageView can be garbage collected
            imageViewWeakReference = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... params) {

            Bitmap bitmap = null;
            try {
                URL url = new URL(params[0]);
                InputStream inputStream = url.openConnection().getInputStream();

                bitmap = BitmapFactory.decodeStream(inputStream);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap leaves the ImageView empty.
            if (imageViewWeakReference != null && bitmap != null) {
                final ImageView imageView = imageViewWeakReference.get();
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

}
