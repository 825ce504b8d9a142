// Runs in build/ before the app (../pom.xml) builds. Maven puts no AAR on a class path, so this
// collects the app's dependency graph, pins every library to the highest version any path asks
// for (as Gradle would), installs each AAR's classes.jar as a jar with the classifier "classes",
// and gives the app that flat, fully versioned list. It then runs aapt over the app's and the
// libraries' resources and writes R classes and Robolectric's test_config.properties.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.installation.InstallRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile

def app = session.projects.find { it.artifactId == 'clvplex' }
def system = session.container.lookup(RepositorySystem)
def repos = app.remoteProjectRepositories
def out = new File(project.build.directory)
def aarDir = new File(System.getProperty('user.home'), '.m2/clvplex-aars')
def key = { a -> "${a.groupId}:${a.artifactId}" as String }
def plain = { String v -> v.replaceAll(/[\[\]()]/, '').split(',').findAll { it }.last() }
def newer = { String a, String b -> new ComparableVersion(plain(a)) > new ComparableVersion(plain(b)) }

// Pins by group:artifact, whatever the type: the app's dependencyManagement first.
def pins = [:]
app.dependencyManagement.dependencies.each { pins[key(it)] = it.version }
def rank = [test: 0, provided: 1, runtime: 2, compile: 3]
def direct = app.dependencies.collect {
    new Dependency(new DefaultArtifact(it.groupId, it.artifactId, it.classifier, 'jar', it.version), it.scope)
}
direct << new Dependency(new DefaultArtifact('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin', 'jar', app.properties['kotlin.version']), 'provided')

def verbose = new DefaultRepositorySystemSession(session.repositorySession)
verbose.setConfigProperty('aether.conflictResolver.verbose', true)
def collect = { s ->
    // POMs name one library as jar or as aar: pin both.
    def request = new CollectRequest(direct, pins.collectMany { k, v ->
        def (g, a) = k.split(':')
        ['jar', 'aar'].collect { new Dependency(new DefaultArtifact(g, a, it, v), null) }
    }, repos)
    try {
        system.collectDependencies(s, request).root
    } catch (DependencyCollectionException e) {
        e.result.root
    }
}
def aligned = ['androidx.lifecycle', 'androidx.activity', 'androidx.navigation', 'androidx.room', 'androidx.media3',
               'androidx.compose.ui', 'androidx.compose.foundation', 'androidx.compose.runtime',
               'androidx.compose.animation', 'androidx.compose.material']
// Re-collect, pinning each library to the highest version requested anywhere, until stable.
for (int round = 0; round < 12; round++) {
    def changed = false
    def walk
    walk = { node ->
        def a = node.artifact
        if (a != null && !(key(a) == 'org.jetbrains.kotlin:kotlin-stdlib-common')) {
            def v = a.version
            if (!pins.containsKey(key(a)) || newer(v, pins[key(a)])) {
                if (!app.dependencyManagement.dependencies.any { key(it) == key(a) }) {
                    pins[key(a)] = plain(v)
                    changed = true
                }
            }
        }
        node.children.each { walk(it) }
    }
    walk(collect(verbose))
    // Libraries these groups release together take the group's highest version, as Gradle's
    // constraints would give them.
    pins.keySet().groupBy { it.split(':')[0] }.findAll { g, keys -> g in aligned }.each { g, keys ->
        def top = keys.collect { pins[it] }.max { a, b -> new ComparableVersion(a) <=> new ComparableVersion(b) }
        keys.each { k ->
            if (pins[k] != top && !app.dependencyManagement.dependencies.any { key(it) == k }) {
                pins[k] = top
                changed = true
            }
        }
    }
    if (!changed) break
}

// The final graph: one version each, widest scope winning.
def flat = [:]
def scopes = [:]
def walkFinal
walkFinal = { node, String scope ->
    node.children.each { child ->
        def s = scope ?: child.dependency.scope ?: 'compile'
        if (s == 'system') return
        def k = key(child.artifact)
        if (!scopes.containsKey(k) || rank[s] > rank[scopes[k]]) {
            scopes[k] = s
            flat[k] = child.artifact
        }
        walkFinal(child, s == 'provided' || s == 'test' ? s : (scope ?: s))
    }
}
walkFinal(collect(session.repositorySession), null)

def resolve = { a, String ext, String classifier = '' ->
    try {
        system.resolveArtifact(session.repositorySession,
                new ArtifactRequest(new DefaultArtifact(a.groupId, a.artifactId, classifier, ext, a.version), repos, null)).artifact
    } catch (Exception ignored) {
        null
    }
}
def install = { a, String classifier, File file ->
    def existing = resolve(a, 'jar', classifier)
    if (existing == null) {
        def art = new DefaultArtifact(a.groupId, a.artifactId, classifier, 'jar', a.version).setFile(file)
        system.install(session.repositorySession, new InstallRequest().addArtifact(art))
    }
}

def libraries = []   // extracted AAR folders: [dir, package]
def deps = []
flat.each { k, a ->
    def jar = a.extension == 'aar' ? null : resolve(a, 'jar')
    def classifiers = []
    if (k == 'org.jetbrains.kotlin:kotlin-compose-compiler-plugin') return
    if (jar != null) {
        def zip = new ZipFile(jar.file)
        def kmpRoot = zip.getEntry('META-INF/kotlin-project-structure-metadata.json') != null
        zip.close()
        if (!kmpRoot) classifiers << ''
    } else {
        def aar = resolve(a, 'aar')
        if (aar == null) {
            if (resolve(a, 'pom') == null) throw new IllegalStateException("cannot resolve ${a}")
            return
        }
        def dir = new File(aarDir, "${a.groupId}/${a.artifactId}-${a.version}")
        if (!new File(dir, 'AndroidManifest.xml').exists()) {
            def zip = new ZipFile(aar.file)
            zip.entries().each { e ->
                def f = new File(dir, e.name)
                if (e.directory) f.mkdirs() else { f.parentFile.mkdirs(); f.bytes = zip.getInputStream(e).bytes }
            }
            zip.close()
        }
        if (new File(dir, 'classes.jar').exists()) {
            install(a, 'classes', new File(dir, 'classes.jar'))
            classifiers << 'classes'
        }
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
            def c = 'libs-' + lib.name - '.jar'
            install(a, c, lib)
            classifiers << c
        }
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        libraries << [dir, pkg]
    }
    classifiers.each { c ->
        def d = new org.apache.maven.model.Dependency()
        d.groupId = a.groupId; d.artifactId = a.artifactId; d.version = a.version
        d.classifier = c ?: null; d.scope = scopes[k]
        def ex = new org.apache.maven.model.Exclusion(); ex.groupId = '*'; ex.artifactId = '*'
        d.addExclusion(ex)
        deps << d
    }
}
app.dependencies = deps
app.setDependencyArtifacts(null)

// Resources: framework-res is API 29, so library resources are first rewritten to what it knows.
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def gen = new File(out, 'generated')
def rDir = new File(gen, 'r')
def stamp = new File(gen, 'inputs.txt')
def appRes = new File(app.basedir, 'src/main/res')
def manifest = new File(app.basedir, 'src/main/AndroidManifest.xml')
def inputs = (libraries.collect { it[0].path } + [appRes, manifest].collect { f ->
    f.isDirectory() ? f.listFiles().collect { d -> d.listFiles()*.lastModified() }.flatten().sum() : f.lastModified()
}).join('\n')
if (!stamp.exists() || stamp.text != inputs) {
    def known = new HashSet<String>()
    ['aapt', 'dump', 'resources', frameworkRes].execute().text.eachLine { line ->
        def m = line =~ /android:attr\/(\w+)/
        if (m.find()) known << m.group(1)
    }
    def rewritten = new File(gen, 'res')
    rewritten.deleteDir()
    def resDirs = [appRes]
    libraries.each { dir, pkg ->
        def res = new File(dir, 'res')
        if (!res.isDirectory()) return
        def target = new File(rewritten, pkg)
        res.eachFileRecurse { f ->
            if (f.isDirectory()) return
            def to = new File(target, f.path.substring(res.path.length()))
            to.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { to.bytes = f.bytes; return }
            def text = f.getText('UTF-8')
                    .replaceAll(/<id name=/, '<item type="id" name=')
                    .replaceAll(/"@id\//, '"@+id/')
            text = text.replaceAll(/<attr\b[^>]*name="android:\w+"[^>]*>/) { String tag -> tag.replaceAll(/\s*format="[^"]*"/, '') }
            text = text.replaceAll(/<attr\b[^>]*name="android:(\w+)"[^>]*\/>/) { all, n -> n in known ? all : '' }
            text = text.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n -> n in known ? all : '' }
            text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in known ? all : '' }
            to.setText(text, 'UTF-8')
        }
        if (target.isDirectory()) resDirs << target
    }
    rDir.deleteDir(); rDir.mkdirs()
    def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkRes,
                   '-J', rDir.path, '--output-text-symbols', gen.path, '-F', new File(gen, 'resources.ap_').path]
    resDirs.each { command += ['-S', it.path] }
    def proc = command.execute()
    def err = new StringBuffer()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.text
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n${err}")

    // One R class per library, holding the symbols of its R.txt with aapt's final ids.
    def merged = [:]
    new File(gen, 'R.txt').eachLine { line ->
        def (jtype, type, name, value) = line.split(' ', 4)
        merged["$type $name" as String] = [jtype, value]
    }
    def packages = [:].withDefault { [:].withDefault { new TreeSet() } }
    libraries.each { dir, pkg ->
        def symbols = new File(dir, 'R.txt')
        if (!symbols.exists()) return
        def types = packages[pkg]
        symbols.eachLine { line ->
            def (jtype, type, name) = line.split(' ', 4)
            def value = merged["$type $name" as String]
            if (value == null) value = [jtype, jtype == 'int' ? '0' : '{}']
            types[type] << "    public static ${value[0]} ${name} = ${value[1]};"
        }
    }
    packages.each { pkg, types ->
        def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.text = "package ${pkg};\n\npublic final class R {\n" + types.collect { type, lines ->
            "  public static final class ${type} {\n${lines.join('\n')}\n  }\n"
        }.join() + "}\n"
    }
    stamp.text = inputs
}
app.addCompileSourceRoot(rDir.path)
app.addCompileSourceRoot(new File(app.basedir, 'stubs/java').path)

def config = new File(gen, 'test-config/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${new File(gen, 'resources.ap_').path}\n" +
        "android_custom_package=com.qualerio.clvplex\n"
def resource = new org.apache.maven.model.Resource()
resource.directory = new File(gen, 'test-config').path
app.addTestResource(resource)
// The stub API server of stubs/server runs from the test class path, with its catalogue.
app.addTestCompileSourceRoot(new File(app.basedir, 'stubs/server').path)
def catalogue = new org.apache.maven.model.Resource()
catalogue.directory = new File(app.basedir, 'stubs/server').path
catalogue.addInclude('*.json')
app.addTestResource(catalogue)
