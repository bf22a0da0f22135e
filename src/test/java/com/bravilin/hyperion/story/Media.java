package com.bravilin.hyperion.story;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Small real media files for uploads. */
final class Media {
    private Media() {
    }

    /** A 64 x 64 orange PNG. */
    static byte[] png() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, Color.ORANGE.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** A 64 x 64 blue JPEG (a photo in the gallery). */
    static byte[] jpeg() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, Color.BLUE.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** The start of an MP4 file (its ftyp box), standing for a short clip that is only stored and listed here. */
    static byte[] clip() {
        return new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    /** Tells Robolectric's media retriever what a device reads from this clip: 180 x 320, 5 s, a frame in the middle. */
    static void frames(android.content.Context context, java.io.File clip) {
        for (org.robolectric.shadows.util.DataSource source : new org.robolectric.shadows.util.DataSource[] {
                org.robolectric.shadows.util.DataSource.toDataSource(clip.getAbsolutePath()),
                org.robolectric.shadows.util.DataSource.toDataSource(context, android.net.Uri.fromFile(clip))}) {
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
            android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(180, 320, android.graphics.Bitmap.Config.ARGB_8888);
            frame.eraseColor(android.graphics.Color.MAGENTA);
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(source, 2_500_000, frame);
        }
    }

    /** What a microphone leaves: an AAC file's bytes (ADTS frames of silence), about 3 s at 44.1 kHz. */
    static byte[] sound() {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x02, 0x1F, (byte) 0xFC, 0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 130; i++) out.write(frame, 0, frame.length);
        return out.toByteArray();
    }
}
