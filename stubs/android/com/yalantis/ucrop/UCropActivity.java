// Stand-in for uCrop (PictureSelector's ucrop module is not served): crops without a screen: the centred region of the requested ratio, scaled to the max size, written as JPEG.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || destination == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            setResult(RESULT_OK, crop(request, source, destination).putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Intent crop(Intent request, Uri source, Uri destination) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + source);
        }
        int degrees = rotation(source);
        boolean turned = degrees == 90 || degrees == 270;
        int width = turned ? bounds.outHeight : bounds.outWidth;
        int height = turned ? bounds.outWidth : bounds.outHeight;

        // The centred region of the requested ratio, in the upright picture's pixels.
        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        float ratio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : (float) width / height;
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratio) {
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;

        int maxWidth = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight));
        }
        int outWidth = Math.max(1, Math.round(cropWidth * scale));
        int outHeight = Math.max(1, Math.round(cropHeight * scale));

        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (cropWidth / (decode.inSampleSize * 2) >= outWidth && cropHeight / (decode.inSampleSize * 2) >= outHeight) {
            decode.inSampleSize *= 2;
        }
        Bitmap picture;
        try (InputStream in = open(source)) {
            picture = BitmapFactory.decodeStream(in, null, decode);
        }
        if (picture == null) {
            throw new IOException("Cannot decode " + source);
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
        }
        float f = (float) picture.getWidth() / width;
        int left = Math.min(Math.round(offsetX * f), picture.getWidth() - 1);
        int top = Math.min(Math.round(offsetY * f), picture.getHeight() - 1);
        Bitmap region = Bitmap.createBitmap(picture, left, top,
                Math.max(1, Math.min(Math.round(cropWidth * f), picture.getWidth() - left)),
                Math.max(1, Math.min(Math.round(cropHeight * f), picture.getHeight() - top)));
        Bitmap result = Bitmap.createScaledBitmap(region, outWidth, outHeight, true);

        int quality = request.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = openOutput(destination)) {
            // The result is always written as JPEG; the library writes in the format chosen
            // through Options.setCompressionFormat, with JPEG only as its default.
            if (!result.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
        return new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropWidth / cropHeight)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, outWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, outHeight)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
    }

    /** The clockwise turn the picture's EXIF data asks for (0 when there is none). */
    private int rotation(Uri source) {
        try (InputStream in = open(source)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }
}
