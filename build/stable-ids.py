#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the code's id holders, so that every id the code holds as a
number keeps its value. The type comes from the id's type byte (0x7fTTnnnn), as one build gave them."""
import pathlib, re, sys

TYPES = {0x01: 'anim', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id',
         0x0c: 'layout', 0x0f: 'mipmap', 0x12: 'string', 0x13: 'style'}
HOLDERS = ['app/drawable/ViewIds', 'app/drawable/StringRes', 'app/drawable/DrawableIds',
           'app/drawable/DrawableIds2', 'app/drawable/LayoutIds', 'app/drawable/ColorIds',
           'app/drawable/DimenIds', 'app/drawable/AnimationIds', 'app/drawable/StyleRes',
           'app/ids/MapResourceIds', 'app/picker/res/AnimRes', 'app/picker/res/LayoutRes',
           'app/picker/res/StringRes', 'app/picker/res/ViewIds', 'app/slidingbutton/SlidingButtonAttrs',
           'app/slidingbutton/SlidingButtonIds', 'app/slidingbutton/SlidingButtonDimens',
           'app/slidingbutton/SlidingButtonDrawables', 'app/slidingbutton/SlidingButtonLayouts',
           'app/slidingbutton/SlidingButtonStyles', 'recyclerview/resources/RecyclerViewAttrs',
           'recyclerview/resources/RecyclerViewDimens', 'savedstate/SavedStateIds']
src = pathlib.Path(sys.argv[1])
ids = {}
for holder in HOLDERS:
    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', (src / (holder + '.java')).read_text(), flags=re.S)
    for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
        value = int(value, 0)
        kind = TYPES.get((value >> 16) & 0xff)
        if value >> 24 == 0x7f and kind:
            if kind == 'style' and name[0].isupper():
                name = name.replace('_', '.')
            ids[f'{kind}/{name}'] = value
# StrokeTextView's attrs stand in its styleable array, named by its index fields
text = (src / 'app/drawable/StrokeTextViewStyleable.java').read_text()
values = re.findall(r'\b(2130\d{6})\b', text.split('int[]', 1)[1])
for name, index in re.findall(r'StrokeTextView_(\w+)\s*=\s*(\d+)\s*;', text):
    ids[f'attr/{name}'] = int(values[int(index)])
for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
    print(f'com.vellara.driver:{key} = 0x{value:08x}')
