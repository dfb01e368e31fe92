/*
 * Declares what a frame layout lets its callers set up: colours, border and font, a header, a body
 * and a footer, a menu, a footer clock, version and author, and a progress bar. Several slots come
 * in pairs of overloads. One takes a ready JPanel. The other takes data to build one from, such as
 * the list of groups of D_ControlsObject that D_PanelHeader and D_PanelGroup lay out, or a list of
 * footer controls. Most methods declare Exception, so callers must handle or rethrow it.
 */
package Api.swing.frameword.interfaces;

import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_Menu;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * What D_FrameLayout and D_InternalFrameLayout offer: colours and border, header, body and footer
 * slots, footer clock, version and author, and the progress bar.
 */
public interface IPropertiesJframe {

    void BackgroundColor(Color TipoColor) throws Exception;

    void ShowProgressBar(JProgressBar b, JFrame frame);

    void ShowFrame() throws Exception;

    void DisableFormHeader(boolean flag) throws Exception;

    void DisableCloseFrameButton();

    void DisableCloseFrameMaximizar(boolean flag);

    void AddFrameToBody(JPanel jpanelBody) throws Exception;

    /**
     * The groups have the same List<List<D_ControlsObject>> shape that D_PanelHeader.AddGroups
     * places side by side in label and control columns.
     */
    void AddFrameToBody(String Title, List<List<D_ControlsObject>> FilterList, Color TypeColor) throws Exception;

    void AddFiltersToFrameHeader(List<List<D_ControlsObject>> listFilters, Color backgroundHeader, String Title) throws Exception;

    void AddFiltersToFrameHeader(JPanel jpanelFiltros) throws Exception;

    void AddFooterControls(JPanel jpanelFooter) throws Exception;

    /**
     * The list is typed List<Object>, like the one D_PanelItem and
     * D_PanelGroup.AddFooterPanelGroup take, where each entry is cast to Component.
     */
    void AddFooterControls(List<Object> listControl, Color colorFondo, int posicion, Color borderColor) throws Exception;

    void AddFooterControls(List<Object> listControl, int posicion) throws Exception;

    void EnableformularyWatch();

    void AddformularyVersion(String version);

    void AddformularyAutor(String nombre, Color textColor);

    void Separator(Color color);

    void AddTitlesToFrameHeader(JPanel jpanelTitulo) throws Exception;

    void EnableMenu(JPanel header) throws Exception;

    /**
     * IconsColorsTest calls this overload on D_InternalFrameLayout with false and a null menu
     * list, then expects the event queue to drain.
     */
    void EnableMenu(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle) throws Exception;

    /**
     * The last three parameters have the types of D_MenuBar's background and text colours and of
     * the panelHigh that D_PanelMenu fixes as the strip's height.
     */
    void EnableMenu(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle, Color backgroundColor, Color textColor, int panelHigh) throws Exception;

    void AddFrameBorder(Color color) throws Exception;

    void AddFontColor(Font font, Color colorText) throws Exception;
}
