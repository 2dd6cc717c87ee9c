// Stands in for the HHFX backend, which can't be had: the small PNGs the replacement server draws.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import javax.imageio.ImageIO;

/** Captcha images (digits drawn from a 3x5 pixel font, so no fonts are needed) and placeholders. */
final class Pics {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final String[] GLYPHS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"
    };

    /** A 120x44 PNG showing the digits of code, with some noise. */
    static byte[] captcha(String code) {
        Random rnd = new Random();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + rnd.nextInt(80), 150 + rnd.nextInt(80), 150 + rnd.nextInt(80)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        int cell = 5;
        for (int i = 0; i < code.length(); i++) {
            String glyph = GLYPHS[code.charAt(i) - '0'];
            int x0 = 12 + i * 26 + rnd.nextInt(4), y0 = 6 + rnd.nextInt(8);
            g.setColor(new Color(rnd.nextInt(100), rnd.nextInt(100), 80 + rnd.nextInt(120)));
            for (int k = 0; k < 15; k++) {
                if (glyph.charAt(k) == '1') g.fillRect(x0 + (k % 3) * cell, y0 + (k / 3) * cell, cell, cell);
            }
        }
        g.dispose();
        return png(img);
    }

    /** A 64x64 one-colour PNG; the colour depends on the name. */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(160 + (h & 63), 160 + ((h >> 6) & 63), 160 + ((h >> 12) & 63)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
