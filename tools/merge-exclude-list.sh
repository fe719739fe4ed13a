#!/usr/bin/env bash
# git merge driver for build-exclude.txt (set up with:
#   git config merge.exclude-list.driver 'tools/merge-exclude-list.sh %O %A %B')
# A line either side deleted stays deleted; a line either side added stays.
set -eu
o=$(LC_ALL=C sort -u "$1"); a=$(LC_ALL=C sort -u "$2"); b=$(LC_ALL=C sort -u "$3")
{ LC_ALL=C comm -12 <(echo "$a") <(echo "$b")
  LC_ALL=C comm -23 <(echo "$a") <(echo "$o")
  LC_ALL=C comm -23 <(echo "$b") <(echo "$o"); } | LC_ALL=C sort -u | sed '/^$/d' > "$2.merged"
mv "$2.merged" "$2"
