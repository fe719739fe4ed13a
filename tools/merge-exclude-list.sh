#!/usr/bin/env bash
# git merge driver for build-exclude.txt (set up with:
#   git config merge.exclude-list.driver 'tools/merge-exclude-list.sh %O %A %B')
# The list only shrinks, so the merge keeps the lines that both sides still hold.
set -eu
LC_ALL=C comm -12 <(LC_ALL=C sort -u "$2") <(LC_ALL=C sort -u "$3") > "$2.merged"
mv "$2.merged" "$2"
