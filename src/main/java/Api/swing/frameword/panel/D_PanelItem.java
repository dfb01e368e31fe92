package Api.swing.frameword.panel;

import Api.swing.frameword.controles.D_Label;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Footer strip of the frames: the controls on the left and, on the right, each where its flag is
 * set, a clock, the version and the author.
 */
public class D_PanelItem extends JPanel {

    private static final DateTimeFormatter FORMAT_WATCH = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * @param controls components shown on the left, in order
     * @param watch shows a clock with the current time, updated every second
     * @param version shows versionText
     * @param author shows authorText
     * @param border colour of a line around the strip, none when null
     * @param background colour of the strip
     * @param authorText the author's name
     * @param versionText the version
     */
    public D_PanelItem(List<Object> controls, boolean watch, boolean version, boolean author, Color border, Color background, String authorText, String versionText) {
        setLayout(new BorderLayout());
        setBackground(background);
        if (border != null) {
            setBorder(BorderFactory.createLineBorder(border));
        }
        // Null backgrounds show the strip's own colour.
        JPanel panelControls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panelControls.setBackground(null);
        for (Object control : controls) {
            panelControls.add((Component) control);
        }
        add(panelControls, BorderLayout.CENTER);

        JPanel panelInfo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panelInfo.setBackground(null);
        if (watch) {
            D_Label labelWatch = new D_Label(LocalTime.now().format(FORMAT_WATCH), (Color) null, false);
            new Timer(1000, e -> labelWatch.setText(LocalTime.now().format(FORMAT_WATCH))).start();
            panelInfo.add(labelWatch);
        }
        if (version) {
            panelInfo.add(new D_Label(versionText, (Color) null, false));
        }
        if (author) {
            panelInfo.add(new D_Label(authorText, (Color) null, false));
        }
        add(panelInfo, BorderLayout.EAST);
    }
}
