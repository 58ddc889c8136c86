package standin.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import standin.server.StandInServer.Answer;

/**
 * Plain placeholder images for capture URLs (a solid background in the student's colour with a
 * lighter "window" rectangle, drawn with java.awt) and a small HTML page for report links.
 */
final class Placeholders {

    private static final Pattern CAPTURE = Pattern.compile("/captures/(\\d+)(\\.png|/full\\.png)");
    private static final Pattern REPORT = Pattern.compile("/reports/(\\d+)/(\\w+)");
    private static final Color[] COLOURS = {new Color(0x1565C0), new Color(0x2E7D32), new Color(0xC62828), new Color(0x6A1B9A), new Color(0xEF6C00)};
    private static final Map<String, byte[]> CACHE = new HashMap<>();

    private Placeholders() {
    }

    static Answer serve(State state, String path) {
        Matcher m = CAPTURE.matcher(path);
        if (m.matches()) {
            int id = Integer.parseInt(m.group(1));
            for (State.Capture c : state.captures) {
                if (c.id == id) {
                    boolean full = m.group(2).startsWith("/");
                    return new Answer(200, "image/png", png(COLOURS[c.studentId % COLOURS.length],
                            full ? StudentApi.FULL_WIDTH : StudentApi.THUMB_WIDTH, full ? StudentApi.FULL_HEIGHT : StudentApi.THUMB_HEIGHT));
                }
            }
        }
        m = REPORT.matcher(path);
        if (m.matches() && state.students.containsKey(Integer.parseInt(m.group(1)))) {
            String name = State.str(state.students.get(Integer.parseInt(m.group(1))), "username");
            String html = "<html><body><h1>" + m.group(2) + " report</h1><p>Placeholder " + m.group(2)
                    + " report for " + name + " from the stand-in server.</p></body></html>";
            return new Answer(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return Answer.error(404, "No such file: " + path);
    }

    static synchronized byte[] png(Color colour, int width, int height) {
        return CACHE.computeIfAbsent(colour.getRGB() + ":" + width + "x" + height, key -> {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(colour);
            g.fillRect(0, 0, width, height);
            g.setColor(colour.brighter().brighter());
            g.fillRect(width / 8, height / 8, width * 3 / 4, height * 3 / 4);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
