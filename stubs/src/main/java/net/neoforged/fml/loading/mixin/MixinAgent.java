// Stand-in for FML's Mixin launch: a Java agent that bootstraps Mixin on the client side with the mixin configs that
// each neoforge.mods.toml names, and transforms each class as it loads, defining the classes Mixin generates for it.
package net.neoforged.fml.loading.mixin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final Set<String> DEFINED_SYNTHETIC_CLASSES = new HashSet<>();

    private MixinAgent() {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        instrumentation.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);

        MixinBootstrap.init();
        // The side is always set to client here, whatever environment the JVM is in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Enumeration<URL> modsTomls = ClassLoader.getSystemResources("META-INF/neoforge.mods.toml");
        while (modsTomls.hasMoreElements()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(modsTomls.nextElement().openStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // Unlike FML, which parses neoforge.mods.toml as TOML, this stub takes every
                    // line whose trimmed text starts with "config" and uses the first quoted
                    // string on it, so any other key starting with "config" would be read as a
                    // mixin config too.
                    if (line.strip().startsWith("config")) Mixins.addConfiguration(line.split("\"")[1]);
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = FMLMixinService.transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || className.startsWith("org/spongepowered/")) {
                    return null;
                }
                byte[] transformed = transformer.transformClassBytes(className.replace('/', '.'), className.replace('/', '.'), bytes);
                if (transformed == bytes) {
                    return null;
                }
                try {
                    defineSyntheticClasses(loader, transformer, defineClass, transformed);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot define the classes Mixin generated for " + className, e);
                }
                return transformed;
            }
        });
    }

    private static void defineSyntheticClasses(ClassLoader loader, IMixinTransformer transformer, Method defineClass, byte[] classBytes)
            throws ReflectiveOperationException {
        Set<String> references = new HashSet<>();
        new ClassReader(classBytes).accept(new ClassRemapper(new ClassWriter(0), new Remapper() {
            @Override
            public String map(String internalName) {
                references.add(internalName);
                return internalName;
            }
        }), 0);
        for (String name : references) {
            if (transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(name) != null
                    && DEFINED_SYNTHETIC_CLASSES.add(name)) {
                byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'));
                defineClass.invoke(loader, name.replace('/', '.'), generated, 0, generated.length);
            }
        }
    }
}
