// The Android part of the Maven build, run by gmavenplus at initialize:
// 1. stages src/main/java less the left-out list (left-out.txt) into target/staged/main, and src/test/java
//    less the tests of what is left out into target/staged/test;
// 2. resolves build/android-libraries.txt the way Gradle does (highest version of each module wins,
//    the .module files' constraints apply, X / X-android / X-jvm stay at one version), unpacks each AAR
//    and puts every classes.jar / jar on the class path as a system-scope dependency;
// 3. filters the AARs' resources for Debian's aapt (framework-res.apk of API 29) and compiles them with
//    src/main/res and src/main/AndroidManifest.xml into target/resources.ap_ and R classes;
// 4. writes Robolectric's test_config.properties.
import groovy.json.JsonSlurper
import java.nio.file.*
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency as ADependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.graph.manager.DependencyManagerUtils
import org.eclipse.aether.util.version.GenericVersionScheme

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

// ---------- 1. sources less the left-out list ----------
def leftOut = new File(base, 'left-out.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
// as in .gitignore, the last line that matches a path decides: a line that starts with '!' takes back in
// what an earlier, wider line leaves out, and a later line can leave it out again
def rules = leftOut.collect { [it.startsWith('!'), FileSystems.default.getPathMatcher('glob:' + (it.startsWith('!') ? it.substring(1) : it))] }
def isLeftOut = { rel -> def last = rules.findAll { it[1].matches(rel) }.with { it ? it[-1] : null }; last != null && !last[0] }
// tests are staged too, less those whose package is left out of main (their path under src/main/java)
def staged = new File(target, 'staged/main')
def stagedTest = new File(target, 'staged/test')
int stagedCount = 0
[[new File(base, 'src/main/java'), staged], [new File(base, 'src/test/java'), stagedTest]].each { srcRoot, into ->
    into.deleteDir()
    if (!srcRoot.exists()) return
    srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = base.toPath().relativize(new File(base, 'src/main/java/' + srcRoot.toPath().relativize(f.toPath())).toPath())
        if (isLeftOut(rel)) return
        def to = new File(into, srcRoot.toPath().relativize(f.toPath()).toString())
        to.parentFile.mkdirs()
        Files.createLink(to.toPath(), f.toPath())
        stagedCount++
    }
}
log.info("android.groovy: ${stagedCount} source files staged, ${leftOut.size()} left-out patterns")

// ---------- 2. libraries ----------
RepositorySystem system = session.container.lookup(RepositorySystem)
def rss = new DefaultRepositorySystemSession(session.repositorySession)
rss.setDependencyGraphTransformer(null)
rss.setConfigProperty(DependencyManagerUtils.CONFIG_PROP_VERBOSE, true)
rss.setIgnoreArtifactDescriptorRepositories(true)
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()
def newer = { String a, String b -> b == null || scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) > 0 }
def plain = { String v -> // an exact version out of "1.2", "[1.2]"; null for a real range
    if (v == null) return null
    def m = v =~ /^\[([^,\]]+)\]$/
    if (m) return m[0][1]
    (v.contains('[') || v.contains('(') || v.contains(',')) ? null : v
}

def roots = new File(base, 'build/android-libraries.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }.collect { it.split(':') }
// modules that the pom itself provides stay out of this graph
def skip = ['org.jetbrains.kotlin:kotlin-stdlib', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
            'org.jetbrains.kotlin:kotlin-stdlib-jdk8', 'org.jetbrains.kotlin:kotlin-stdlib-common'] as Set

def family = { String ga -> ga.replaceAll(/-(android|jvm)$/, '') }
Map<String, String> max = [:]
roots.each { max["${it[0]}:${it[1]}"] = it[2] }
def moduleJson = [:]
def constraintsOf = { String ga, String v ->
    def key = "$ga:$v"
    if (!moduleJson.containsKey(key)) {
        def (g, a) = ga.split(':')
        try {
            def r = system.resolveArtifact(rss, new ArtifactRequest(new DefaultArtifact(g, a, '', 'module', v), repos, null))
            moduleJson[key] = new JsonSlurper().parse(r.artifact.file)
        } catch (Exception ignored) { moduleJson[key] = null }
    }
    def json = moduleJson[key]
    if (json == null) return []
    json.variants.collectMany { (it.dependencyConstraints ?: []) + (it.dependencies ?: []) }
            .findAll { it.version?.requires || it.version?.strictly }
            .collect { ["${it.group}:${it.module}", plain(it.version.strictly ?: it.version.requires)] }
            .findAll { it[1] }
}
for (int round = 0; round < 20; round++) {
    def request = new CollectRequest()
    request.repositories = repos
    roots.each { r ->
        def ga = "${r[0]}:${r[1]}"
        request.addDependency(new ADependency(new DefaultArtifact(r[0], r[1], 'pom', max[ga]), 'compile'))
    }
    max.each { ga, v ->
        def (g, a) = ga.split(':')
        request.addManagedDependency(new ADependency(new DefaultArtifact(g, a, 'pom', v), null))
    }
    Map<String, String> seen = new LinkedHashMap(max)
    def rootNode
    try {
        rootNode = system.collectDependencies(rss, request).root
    } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
        // an exact pin on a version the registry lacks: note the pin, a higher version is managed in next round
        e.result.exceptions.each { ex ->
            def m = ex.message =~ /No versions available for ([^:\s]+):([^:\s]+):[^:\s]+:\[([^,\]]+)\]/
            if (m) { def ga = "${m[0][1]}:${m[0][2]}"; if (newer(m[0][3], seen[ga])) seen[ga] = m[0][3] }
        }
        rootNode = e.result.root
    }
    def visited = new IdentityHashMap()
    def stack = [rootNode]
    while (stack) {
        def n = stack.pop()
        if (visited.put(n, true)) continue
        if (n.artifact != null) {
            def ga = "${n.artifact.groupId}:${n.artifact.artifactId}"
            [n.artifact.version, plain(DependencyManagerUtils.getPremanagedVersion(n))].each { v ->
                if (v && newer(v, seen[ga])) seen[ga] = v
            }
        }
        n.children.each { stack.push(it) }
    }
    // the .module files' constraints raise the modules that are there
    seen.keySet().toList().each { ga ->
        constraintsOf(ga, seen[ga]).each { c -> if (seen.containsKey(c[0]) && newer(c[1], seen[c[0]])) seen[c[0]] = c[1] }
    }
    // X, X-android and X-jvm at one version
    seen.keySet().groupBy { family(it) }.each { f, gas ->
        def top = gas.collect { seen[it] }.max { a, b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) }
        gas.each { seen[it] = top }
    }
    if (seen == max) break
    max = seen
}
def finalSet = max.findAll { ga, v ->
    !skip.contains(ga) && !(ga.endsWith('-jvm') && max.containsKey(ga.replaceAll(/-jvm$/, '-android')))
}

def aarDir = new File(target, 'aar')
def aars = [] // [ga, v, dir]
def classpath = []
finalSet.each { ga, v ->
    def (g, a) = ga.split(':')
    def file = null
    for (ext in ['aar', 'jar']) {
        try {
            file = system.resolveArtifact(rss, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
            break
        } catch (Exception ignored) { }
    }
    if (file == null) { if (!finalSet.containsKey(ga + '-android') && !ga.startsWith('org.jetbrains.kotlin:kotlin-stdlib')) log.warn("android.groovy: no aar or jar for $ga:$v"); return }
    if (file.name.endsWith('.aar')) {
        def dir = new File(aarDir, "$g-$a-$v")
        if (!new File(dir, '.done').exists()) {
            dir.deleteDir(); dir.mkdirs()
            ant.unzip(src: file, dest: dir)
            new File(dir, '.done').text = ''
        }
        aars << [ga, v, dir]
        def jar = new File(dir, 'classes.jar')
        if (jar.exists()) classpath << [ga, v, jar]
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { classpath << ["$ga:${it.name}", v, it] }
    } else {
        classpath << [ga, v, file]
    }
}
// the project's dependencies were resolved before this script ran: add these to what was resolved
def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def added = classpath.collect { ga, v, f ->
    def parts = ga.split(':')
    def art = new org.apache.maven.artifact.DefaultArtifact('android-libs.' + parts[0],
            parts[1] + (parts.length > 2 ? '-' + parts[2].replace('.jar', '') : ''), v, 'compile', 'jar', null,
            handler)
    art.file = f
    art
}
project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + added))
project.compileSourceRoots.clear()
[staged, new File(base, 'stubs'), new File(target, 'generated-sources/r')].each { project.addCompileSourceRoot(it.path) }
project.testCompileSourceRoots.clear()
project.addTestCompileSourceRoot(stagedTest.path)
new File(target, 'android-classpath.txt').text = classpath.collect { "${it[0]}:${it[1]} ${it[2]}" }.join('\n') + '\n'
log.info("android.groovy: ${finalSet.size()} modules, ${aars.size()} AARs, ${classpath.size()} jars on the class path")

// ---------- 3. resources ----------
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
def aapt = 'aapt'
def frameworkAttrsFile = new File(target, 'framework-attrs.txt')
if (!frameworkAttrsFile.exists()) {
    def out = [aapt, 'dump', 'resources', frameworkApk].execute().text
    frameworkAttrsFile.text = (out =~ /android:attr\/(\w+)/).collect { it[1] }.unique().join('\n')
}
def frameworkAttrs = frameworkAttrsFile.readLines() as Set
def unknownAndroidAttr = { String name -> !frameworkAttrs.contains(name) }

def idsOf = { File resDir ->
    def ids = [] as Set
    resDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name.endsWith('.xml')) (f.text =~ /@\+id\/([\w.]+)/).each { ids << it[1] }
    }
    ids
}
def writeIds = { File resDir, Set ids ->
    if (!ids) return
    def values = new File(resDir, 'values'); values.mkdirs()
    new File(values, 'zz-generated-ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            ids.collect { "    <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n'
}

def filterRes = { File from, File to ->
    def macros = [:]
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
            (f.text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    from.eachDir { dir ->
        def v = (dir.name =~ /-v(\d+)(-|$)/)
        if (v && (v[0][1] as int) >= 30) return
        def out = new File(to, dir.name); out.mkdirs()
        dir.eachFile { f ->
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), new File(out, f.name).toPath(), StandardCopyOption.REPLACE_EXISTING); return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
            t = t.replaceAll(/(?s)<overlayable\b.*?<\/overlayable>/, '')
            t = t.replaceAll(/(?s)<staging-public-group\b.*?<\/staging-public-group>/, '')
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            // android: attributes that framework-res (API 29) does not define
            t = t.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { all, n -> unknownAndroidAttr(n) ? '' : all }
            t = t.replaceAll(/<attr\b[^>]*?\bname="android:(\w+)"[^>]*?\/>/) { all, n -> unknownAndroidAttr(n) ? '' : all.replaceAll(/\s+format="[^"]*"/, '') }
            t = t.replaceAll(/(?s)<attr\b[^>\/]*\bname="android:(\w+)"[^>\/]*>.*?<\/attr>/) { all, n -> unknownAndroidAttr(n) ? '' : all }
            t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> unknownAndroidAttr(n) ? '' : all }
            new File(out, f.name).setText(t, 'UTF-8')
        }
    }
    writeIds(to, idsOf(to))
}

def resCache = new File(target, 'aar-res')
def resDirs = []
def libraryR = [] // [package, R.txt]
aars.each { ga, v, dir ->
    def res = new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it ? it[0][1] : null } : null
    def rtxt = new File(dir, 'R.txt')
    if (pkg && rtxt.exists() && rtxt.length() > 0) libraryR << [pkg, rtxt]
    if (!res.exists() || !res.list()) return
    def filtered = new File(resCache, dir.name)
    def done = new File(resCache, dir.name + '.done')
    if (!done.exists()) {
        filtered.deleteDir(); filtered.mkdirs()
        filterRes(res, filtered)
        done.text = ''
    }
    resDirs << filtered
}

def appRes = new File(base, 'src/main/res')
def appIds = new File(target, 'app-ids-res')
appIds.deleteDir(); appIds.mkdirs()
writeIds(appIds, appRes.exists() ? idsOf(appRes) : [] as Set)
def rGen = new File(target, 'generated-sources/r')
rGen.deleteDir(); rGen.mkdirs()
def symbols = new File(target, 'r-symbols'); symbols.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkApk]
if (appRes.exists()) cmd += ['-S', appRes.path]
def appAssets = new File(base, 'src/main/assets')
if (appAssets.exists()) cmd += ['-A', appAssets.path]
cmd += ['-S', appIds.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-J', rGen.path, '--output-text-symbols', symbols.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) {
    new File(target, 'aapt-errors.txt').text = err.toString()
    throw new IllegalStateException("aapt failed (target/aapt-errors.txt):\n" + err.toString().readLines().take(40).join('\n'))
}

// R of every library package and of the project's own library packages, with the app's final ids
def appSymbols = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) appSymbols["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def writeR = { String pkg, Collection<String> keys ->
    def byType = keys.groupBy { it.split(' ')[0] }
    def sb = new StringBuilder("/* Generated by build/android.groovy from the app's R.txt. */\npackage $pkg;\n\npublic final class R {\n")
    byType.sort().each { type, ks ->
        sb << "    public static final class $type {\n"
        ks.sort().each { k ->
            def s = appSymbols[k]
            def name = k.split(' ')[1]
            if (s == null) sb << "        public static int $name = 0;\n"
            else if (s[0] == 'int[]') sb << "        public static int[] $name = ${s[1]};\n"
            else sb << "        public static int $name = ${s[1]};\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(rGen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    if (!f.exists()) f.text = sb.toString()
}
def appPackage = project.properties['android.package']
libraryR.each { pkg, rtxt ->
    if (pkg == appPackage) return
    def keys = []
    rtxt.eachLine { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m) keys << "${m[0][1]} ${m[0][2]}" }
    writeR(pkg, keys)
}
project.properties['android.ownRPackages'].split(',').collect { it.trim() }.findAll { it }.each { writeR(it, appSymbols.keySet()) }

// ---------- 4. Robolectric ----------
def testRes = new File(target, 'generated-test-resources')
new File(testRes, 'com/android/tools').mkdirs()
new File(testRes, 'com/android/tools/test_config.properties').text =
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
