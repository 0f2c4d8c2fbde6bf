import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter of the scratchpad's file dialogs: folders and the files ending in "." + extension.
 */
public class MCRFilter extends FileFilter {
    String extensie;
    String beschrijving;

    public MCRFilter(String ext, String besch) {
        extensie = ext;
        beschrijving = besch;
    }

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().endsWith("." + extensie);
    }

    public String getDescription() {
        return beschrijving;
    }
}
