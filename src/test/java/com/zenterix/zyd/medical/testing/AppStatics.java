package com.zenterix.zyd.medical.testing;

import com.zenterix.zyd.medical.AppState;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Gives each test the app's static state of a new app process. Robolectric keeps one class loader,
 * and so the app's static fields, for all the tests of one configuration; this runs as each test's
 * application state is set up, before the application is created (registered in META-INF/services).
 * Its first run in a class loader records the static fields that are not final in the app's classes
 * (com.zenterix, com.rentario) as their initialisers leave them, and the contents of the maps and
 * lists among them; each later run puts them back.
 */
public final class AppStatics implements TestEnvironmentLifecyclePlugin {

    private static final String[] APP_PACKAGES = {"com/zenterix", "com/rentario"};

    /**
     * Null until the first run in this class loader; that run records, every later run restores.
     */
    private Map<Field, Object> initial;
    private final Map<Field, Object> initialContents = new HashMap<>();

    @Override
    public void onSetupApplicationState() {
        try {
            // This runs before the application is created, so values are put back before app code
            // reads them.
            if (initial == null) {
                record();
            } else {
                restore();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void record() throws ReflectiveOperationException {
        initial = new LinkedHashMap<>();
        ClassLoader loader = getClass().getClassLoader();
        for (String name : appClassNames(loader)) {
            List<Field> fields = new ArrayList<>();
            // Loaded without initialising, so a class with no such field is never initialised
            // here.
            for (Field field : Class.forName(name, false, loader).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Compiler-made fields are left alone.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
            if (fields.isEmpty()) {
                continue;
            }
            // Initialised only now, so the values read are those its initialisers leave.
            Class.forName(name, true, loader);
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = field.get(null);
                initial.put(field, value);
                // Contents are copied because restore puts back the same map or list object, whose
                // entries tests may have changed since.
                if (value instanceof Map) {
                    initialContents.put(field, new HashMap<>((Map<?, ?>) value));
                } else if (value instanceof Collection) {
                    initialContents.put(field, new ArrayList<>((Collection<?>) value));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void restore() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : initial.entrySet()) {
            Object value = entry.getValue();
            // The field gets its first object back, then that object's contents are refilled in
            // place.
            entry.getKey().set(null, value);
            Object contents = initialContents.get(entry.getKey());
            if (value instanceof Map) {
                ((Map<Object, Object>) value).clear();
                ((Map<Object, Object>) value).putAll((Map<Object, Object>) contents);
            } else if (value instanceof Collection) {
                ((Collection<Object>) value).clear();
                ((Collection<Object>) value).addAll((Collection<Object>) contents);
            }
        }
    }

    /** The app's classes, from the directory its compiled classes are in. */
    private static List<String> appClassNames(ClassLoader loader) {
        List<String> names = new ArrayList<>();
        try {
            String known = AppState.class.getName().replace('.', '/') + ".class";
            Path root = Paths.get(loader.getResource(known).toURI());
            // One parent per path segment: com/zenterix/zyd/medical/AppState.class has 5 segments,
            // so 5 steps up from the file reach the classes root.
            for (int i = known.split("/").length; i > 0; i--) {
                root = root.getParent();
            }
            for (String appPackage : APP_PACKAGES) {
                try (Stream<Path> files = Files.walk(root.resolve(appPackage))) {
                    // The 6 characters cut off are ".class"; a nested class keeps its $ name, as
                    // Class.forName needs.
                    files.map(root::relativize).map(Path::toString).filter(file -> file.endsWith(".class"))
                            .forEach(file -> names.add(file.substring(0, file.length() - 6).replace('/', '.')));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
