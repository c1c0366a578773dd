#!/usr/bin/env python3
"""Compiles the files given (paths or folders) together with everything that the build compiles now, and prints
the errors - a quick check while bringing files into the build (the full build recomputes build/kept-out.txt:
python3 tools/keptout.py). Needs one `mvn -o -q generate-sources` first (class path, R classes, library classes);
CHECK_TARGET=dir takes them from another checkout's target. Numbered pieces (A.2.kt) in a folder are left out.
Usage: python3 tools/check.py [--all-errors] [--raw] PATH...
"""
import fcntl, glob, os, re, subprocess, sys, tempfile, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, "tools"))
from keptout import NUMBERED, all_sources, read_list


def acquire_slot():
    while True:
        for i in range(int(os.environ.get("CHECK_SLOTS", "2"))):
            f = open(f"/tmp/check-slot-{i}.lock", "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)

M2 = os.path.expanduser("~/.m2/repository/org/jetbrains")
KOTLIN = "2.2.21"


def compiler_classpath():
    jars = [f"{M2}/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar",
            f"{M2}/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar",
            f"{M2}/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar",
            f"{M2}/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar"]
    jars += glob.glob(f"{M2}/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar")
    jars += glob.glob(f"{M2}/annotations/13.0/annotations-13.0.jar")
    jars += glob.glob(f"{M2}/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar")
    for j in jars:
        if not os.path.exists(j):
            raise SystemExit(f"missing {j}: run mvn compile once")
    return os.pathsep.join(jars)


def main():
    args = [a for a in sys.argv[1:] if not a.startswith("--")]
    show_all = "--all-errors" in sys.argv
    target = os.environ.get("CHECK_TARGET") or os.path.join(ROOT, "target")
    wanted = set()
    for a in args:
        a = os.path.relpath(os.path.abspath(a), ROOT)
        if os.path.isdir(os.path.join(ROOT, a)):
            for dp, dn, fn in os.walk(os.path.join(ROOT, a)):
                for f in fn:
                    if (f.endswith(".kt") or f.endswith(".java")) and not NUMBERED.search(f):
                        wanted.add(os.path.relpath(os.path.join(dp, f), ROOT))
        else:
            wanted.add(a)
    out = read_list()
    files = [f for f in all_sources() if f not in out or f in wanted]
    libs = open(os.path.join(target, "classpath.txt")).read().strip()
    cp = os.pathsep.join([os.path.join(target, "aar-classes"), libs])
    gen = os.path.join(target, "generated-sources", "aapt")
    tmp = tempfile.mkdtemp(prefix="check-")
    with open(os.path.join(tmp, "sources.txt"), "w") as w:
        for f in files:
            w.write(os.path.join(ROOT, f) + "\n")
        w.write(gen + "\n")
    kargs = ["-d", os.path.join(tmp, "classes"), "-cp", cp, "-no-stdlib", "-no-reflect", "-jvm-target", "17",
             "-Xallow-kotlin-package", "-Xnullability-annotations=@android.annotation:ignore",
             f"-Xplugin={target}/compiler-plugins/kotlin-parcelize-compiler.jar", "-nowarn",
             "-opt-in=org.koin.core.annotation.KoinInternalApi", f"@{tmp}/sources.txt"]
    slot = acquire_slot()  # at most CHECK_SLOTS compilers at once on this machine
    p = subprocess.run(cwd=ROOT, args=["java", "-Xmx5g", "-Xss8m", "-cp", compiler_classpath(),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler"] + kargs, capture_output=True, text=True)
    log = p.stdout + p.stderr
    java = [os.path.join(ROOT, f) for f in files if f.endswith(".java")]
    if p.returncode == 0 and java:
        with open(os.path.join(tmp, "java.txt"), "w") as w:
            w.write("\n".join(java + glob.glob(gen + "/**/*.java", recursive=True)))
        p = subprocess.run(cwd=ROOT, args=["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-d", os.path.join(tmp, "classes"),
                            "-cp", os.pathsep.join([os.path.join(tmp, "classes"), cp]), f"@{tmp}/java.txt"],
                           capture_output=True, text=True)
        log += p.stdout + p.stderr
    if "--raw" in sys.argv:
        print(log[:3000])
    shown = others = 0
    for line in log.splitlines():
        m = re.match(r"^(?:e: )?(?:file://)?(\S+\.(?:kt|java)):(\d+)(?::\d+)?: error:", line)
        if m:
            rel = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)
            if show_all or rel in wanted:
                print(line.replace(ROOT + "/", ""))
                shown += 1
            else:
                others += 1
        elif line.startswith("error:") or line.startswith("exception:") or "While analysing" in line:
            print(line)
    print(f"{len(files)} files compiled together; {shown} errors shown, {others} in other files; "
          + ("OK" if p.returncode == 0 else "FAILED"))
    subprocess.run(["rm", "-rf", tmp])


if __name__ == "__main__":
    main()
