/*
 * Stand-in for the app's own server (a game's server, which can't be had and is not rebuilt).
 * Serves loopback only. This file: the small media files it serves itself (song audio as WAV,
 * cover/avatar/goods images as PNG), made in memory.
 */
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    /** A valid 1-second, 8 kHz, 8-bit mono PCM WAV: a tone whose pitch depends on the seed. */
    static byte[] wav(int seed) {
        int rate = 8000;
        int samples = rate;
        double freq = 220.0 * (1 + Math.floorMod(seed, 5) * 0.25);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples, 4);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        writeLe(out, 16, 4);        // fmt chunk size
        writeLe(out, 1, 2);         // PCM
        writeLe(out, 1, 2);         // mono
        writeLe(out, rate, 4);      // sample rate
        writeLe(out, rate, 4);      // byte rate (8-bit mono)
        writeLe(out, 1, 2);         // block align
        writeLe(out, 8, 2);         // bits per sample
        writeAscii(out, "data");
        writeLe(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            double v = Math.sin(2 * Math.PI * freq * i / rate);
            out.write(128 + (int) Math.round(v * 60));
        }
        return out.toByteArray();
    }

    /** A 48x48 PNG of one colour chosen by the seed. */
    static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        float hue = Math.floorMod(seed * 37, 360) / 360f;
        int rgb = Color.HSBtoRGB(hue, 0.5f, 0.9f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (int i = 0; i < s.length(); i++) {
            out.write(s.charAt(i));
        }
    }

    private static void writeLe(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >>> (8 * i)) & 0xff);
        }
    }
}
