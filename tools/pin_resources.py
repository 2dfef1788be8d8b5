#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: every resource that res/ defines, pinned
to its value in R.java, so that aapt's package matches the one R. Run from the project's root
after adding or removing a resource."""
import os
import re
import sys

RES = 'src/main/res'
R = 'src/main/java/com/dordeza/roomhub/R.java'

src = open(R).read()
values = {}
for m in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n    \}', src, re.S):
    values[m.group(1)] = {n: int(v, 0) for n, v in
                          re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', m.group(2))}

TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
        'integer': 'integer', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
        'attr': 'attr'}
defined = set()
ids = set()
for folder in sorted(os.listdir(RES)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(RES, folder))):
        path = os.path.join(RES, folder, name)
        text = open(path, encoding='utf-8', errors='replace').read()
        ids.update(re.findall(r'@\+id/(\w+)', text))
        if kind == 'values':
            if name in ('public.xml', 'ids.xml'):
                continue
            for tag, res in re.findall(r'<([\w-]+)\s+name="([\w.]+)"', text):
                if tag in TAGS:
                    defined.add((TAGS[tag], res))
        else:
            defined.add((kind, name.split('.')[0]))
defined.update(('id', i) for i in ids)

missing = []
lines = []
for kind, name in sorted(defined):
    field = name.replace('.', '_')
    if field not in values.get(kind, {}):
        missing.append('%s/%s' % (kind, name))
        continue
    lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, values[kind][field]))
if missing:
    sys.exit('not in R.java: ' + ' '.join(missing))
with open(os.path.join(RES, 'values/public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
with open(os.path.join(RES, 'values/ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
            % '\n'.join('    <item type="id" name="%s"/>' % i for i in sorted(ids)))
