#!/usr/bin/env python3
"""Recomputes pending-sources.txt: finds the largest set of src/main/java files that compile (with stubs/), by removing failing files until
kotlinc and javac both pass. Usage: python3 tools/restage.py . all (or: current, to start from the present list)."""
import os, re, subprocess, sys
repo = os.path.abspath(sys.argv[1]); start = sys.argv[2] if len(sys.argv) > 2 else 'all'
os.chdir(repo)
allf = sorted(subprocess.run("find src/main/java -type f", shell=True, capture_output=True, text=True).stdout.split())
header = "# Sources the build skips because they don't compile yet (tools/Stage.java). One path a line.\n"
def read_pending():
    return [l.strip() for l in open('pending-sources.txt') if l.strip() and not l.startswith('#')]
pending = {'src/main/java/app/sync/PendingPhoto2.kt'} if start == 'all' else set(read_pending())
tmp = '/tmp/probe-pending-%d.txt' % os.getpid()
rx = [re.compile(r'file://(/\S+?\.(?:kt|java)):\d+'), re.compile(r'\[ERROR\] (/\S+?\.java):\[\d+'),
      re.compile(r'e: file://(/\S+?\.kt)')]
rnd = 0
while True:
    rnd += 1
    open(tmp, 'w').write(header + ''.join(p + '\n' for p in sorted(pending)))
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dkotlin.compiler.daemon=false', '-Dpending.list=' + tmp], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set()
    errs = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]') or l.startswith('e: '))
    for x in rx:
        for m in x.finditer(errs):
            f = m.group(1)
            if '/staged-src/' in f: bad.add('src/main/java/' + f.split('/staged-src/', 1)[1])
            elif '/stubs/' in f: print('STUB ERROR', f, file=sys.stderr); bad.add('STUB')
    if 'STUB' in bad:
        print(out[-5000:]); sys.exit(2)
    print('round', rnd, 'rc', r.returncode, 'failing', len(bad), 'pending', len(pending), flush=True)
    if r.returncode == 0: break
    if not bad:
        print(out[-6000:]); sys.exit(3)
    pending |= bad
open('pending-sources.txt', 'w').write(header + ''.join(p + '\n' for p in sorted(pending)))
print('compiles:', len(allf) - len(pending), 'pending:', len(pending))
