#!/usr/bin/env python3
"""Dev helper (not part of the build): finds the Java files that do not compile yet and writes
them into pom.xml between the BEGIN/END excludes markers, so that the build takes every file that
compiles, and nothing that depends on a file left out.

usage: python3 tools/excludes.py [scratch-build-dir]   (default /tmp/excludes-build)
It runs `mvn generate-sources kotlin:compile` in the scratch dir (R, AAR classes, Dagger components,
the Kotlin files), then javac over all
sources again and again, each time leaving out the files with errors, until the rest compiles.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = sys.argv[1] if len(sys.argv) > 1 else '/tmp/excludes-build'
subprocess.run(['mvn', '-B', '-q', 'generate-sources', 'kotlin:compile@compile', 'dependency:build-classpath',
                f'-Dbuild.dir={build}', f'-Dmdep.outputFile={build}/classpath.txt'],
               cwd=root, check=True)
roots = [os.path.join(root, 'src/main/java'), os.path.join(root, 'stubs/src/main/java'),
         os.path.join(build, 'generated-sources/aapt'), os.path.join(build, 'generated-sources/dagger')]
files = set()
for r in roots:
    for d, _, fs in os.walk(r):
        files.update(os.path.join(d, f) for f in fs if f.endswith('.java'))
cp = open(os.path.join(build, 'classpath.txt')).read().strip() + ':' + os.path.join(build, 'classes')
out = os.path.join(build, 'excludes-out')
left = set()
while True:
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    with open(os.path.join(build, 'sources.txt'), 'w') as f:
        f.write('\n'.join(sorted(files - left)))
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                        '-d', out, '-cp', cp, '@' + os.path.join(build, 'sources.txt')],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    open(os.path.join(build, f'errors-{len(left)}.txt'), 'w').write(r.stdout)
    bad = {m for m in re.findall(r'^(/\S+\.java):\d+: error', r.stdout, re.M)}
    print(f'{len(files - left)} files, {len(bad)} with errors', file=sys.stderr)
    if r.returncode == 0 or not bad:
        if r.returncode != 0:
            print(r.stdout[-3000:], file=sys.stderr)
        break
    left |= bad

def rel(p):
    for r in roots:
        if p.startswith(r + '/'):
            return p[len(r) + 1:]
    return p

lines = ''.join(f'                <exclude>{rel(p)}</exclude>\n' for p in sorted(left, key=rel))
pom = os.path.join(root, 'pom.xml')
s = open(pom).read()
s = re.sub(r'(<!-- BEGIN excludes[^\n]*\n).*?(\s*<!-- END excludes -->)',
           lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), s, flags=re.S)
open(pom, 'w').write(s)
print(f'{len(left)} files left out', file=sys.stderr)
