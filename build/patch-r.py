#!/usr/bin/env python3
"""Mends the generated R classes where build/patch-res.py left an attribute out: androidx.core reads
R.styleable.ColorStateListItem_android_lStar (API 31's android:lStar, 0x01010647), so it goes back
into the ColorStateListItem array, in sorted order, with the array's indexes renumbered."""
import pathlib, re, sys

LSTAR = 0x01010647
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = f.read_text()
    m = re.search(r'int\[\] ColorStateListItem=\{([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(1))]
    new = sorted(values + [LSTAR])
    text = text[:m.start(1)] + ' ' + ', '.join(f'0x{v:08x}' for v in new) + ' ' + text[m.end(1):]
    text = re.sub(r'(int ColorStateListItem_(\w+)=)(\d+);',
                  lambda f: f'{f.group(1)}{new.index(values[int(f.group(3))])};', text)
    text = text.replace('public static final int ColorStateListItem_android_color=',
                        f'public static final int ColorStateListItem_android_lStar={new.index(LSTAR)};\n'
                        '    public static final int ColorStateListItem_android_color=')
    f.write_text(text)
