/*
 * Writes zip archives for a JBI component and for a service assembly into a given directory, and
 * unpacks such zips into directories. component and serviceAssembly each build a descriptor XML
 * string and an ordered map from entry path to bytes. They hand that map to zip, which serialises
 * it through bytes, writes the file and returns its URL. serviceAssembly also calls bytes
 * directly, to nest each unit's zip inside the assembly. unzip reads any such URL back, creating
 * parent directories as it goes.
 */
package example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Builds the JBI archives of the example and unpacks them.
 */
public final class Archives {

    private Archives() {
    }

    /**
     * A component archive: its META-INF/jbi.xml and, under classes/, the example's component and
     * bootstrap classes, which the descriptor's class paths name.
     */
    public static URL component(final File dir, final String name, final String type, final String componentClass) throws IOException {
        final String jbi = "<jbi version=\"1.0\" xmlns=\"http://java.sun.com/xml/ns/jbi\">"
                + "<component type=\"" + type + "\"><identification><name>" + name + "</name>"
                + "<description>example component</description></identification>"
                + "<component-class-name>" + componentClass + "</component-class-name>"
                + "<component-class-path><path-element>classes</path-element></component-class-path>"
                + "<bootstrap-class-name>example.component.ExampleBootstrap</bootstrap-class-name>"
                + "<bootstrap-class-path><path-element>classes</path-element></bootstrap-class-path>"
                + "</component></jbi>";
        // The LinkedHashMap keeps insertion order, so jbi.xml is the first entry, followed by the
        // two classes in the array's order.
        final Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        entries.put("META-INF/jbi.xml", jbi.getBytes("UTF-8"));
        for (final String clazz : new String[] { "example/component/ExampleComponent.class", "example/component/ExampleBootstrap.class" }) {
            // Reads each class file through the class loader that loaded Archives, so both classes
            // must be on that class path. The entry keeps the package path under classes/, which
            // matches the descriptor's path-element.
            try (InputStream in = Archives.class.getClassLoader().getResourceAsStream(clazz)) {
                entries.put("classes/" + clazz, in.readAllBytes());
            }
        }
        return zip(new File(dir, name + ".zip"), entries);
    }

    /**
     * A service assembly archive: its META-INF/jbi.xml and, for each unit (given as name and target
     * component), the unit's artifacts zip holding one file.
     */
    public static URL serviceAssembly(final File dir, final String name, final String... unitsAndComponents) throws IOException {
        final Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        final StringBuilder jbi = new StringBuilder("<jbi version=\"1.0\" xmlns=\"http://java.sun.com/xml/ns/jbi\"><service-assembly>"
                + "<identification><name>" + name + "</name><description>example assembly</description></identification>");
        // The varargs are read in pairs, a unit name and then its component. For example, ("su-a",
        // "se-rules", "su-b", "se-rules") gives two units that both target se-rules. With an odd
        // count, the read at i + 1 goes past the array's end.
        for (int i = 0; i < unitsAndComponents.length; i += 2) {
            final String unit = unitsAndComponents[i];
            jbi.append("<service-unit><identification><name>").append(unit).append("</name><description>example unit</description>")
                    .append("</identification><target><artifacts-zip>").append(unit).append(".zip</artifacts-zip><component-name>")
                    .append(unitsAndComponents[i + 1]).append("</component-name></target></service-unit>");
            final Map<String, byte[]> artifacts = new LinkedHashMap<String, byte[]>();
            // Each unit's artifacts zip is built in memory. It holds a single endpoint.txt whose
            // content is the unit's name, and it is stored as a nested zip entry.
            artifacts.put("endpoint.txt", unit.getBytes("UTF-8"));
            entries.put(unit + ".zip", bytes(artifacts));
        }
        // jbi.xml is put after the loop, so in the assembly zip it follows the unit zips.
        entries.put("META-INF/jbi.xml", jbi.append("</service-assembly></jbi>").toString().getBytes("UTF-8"));
        return zip(new File(dir, name + ".zip"), entries);
    }

    /**
     * A zip of the given entries, named by path.
     */
    private static URL zip(final File file, final Map<String, byte[]> entries) throws IOException {
        Files.write(file.toPath(), bytes(entries));
        return file.toURI().toURL();
    }

    /**
     * Writes each map entry as a zip entry, in map order. Closing the ZipOutputStream before
     * toByteArray writes the zip's central directory, which the bytes need to form a complete zip.
     */
    private static byte[] bytes(final Map<String, byte[]> entries) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (final Map.Entry<String, byte[]> entry : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(entry.getKey()));
                out.write(entry.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    public static void unzip(final URL zip, final File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(zip.openStream())) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Entry names are resolved under dir, and parents are created first. For example,
                // classes/example/component/ExampleComponent.class needs
                // classes/example/component. readAllBytes on the ZipInputStream reads only the
                // current entry.
                final File file = new File(dir, entry.getName());
                Files.createDirectories(file.getParentFile().toPath());
                Files.write(file.toPath(), in.readAllBytes());
            }
        }
    }

}
