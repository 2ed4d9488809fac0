#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ once, in place, into the forms Debian's aapt 10 reads; the meaning stays.
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <macro name="m">v</macro>, @macro/m -> v inlined
#  <attr name="android:x" format=".."> in a declare-styleable -> the format dropped
#  <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction" name="x">30%</item>
#  ="@id/x" outside values/            -> ="@+id/x" (aapt 1 takes no forward references)
use strict; use warnings;
use File::Find;
my $res = shift or die "usage: aar-res-compat.pl RES_DIR\n";
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ && -f $_ }, $res);
sub slurp { local $/; open my $f, '<', $_[0] or die "$_[0]: $!"; my $s = <$f>; close $f; $s }
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/[^/]+$};
  my $s = slurp($f);
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2 }
}
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  if ($f =~ m{/values[^/]*/[^/]+$}) {
    $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    $s =~ s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; $b =~ s{(<attr\b[^>]*\bname="android:[^>]*>)}{ (my $t = $1) =~ s/\s+format="[^"]*"//; $t }ge; $b }gse;
  } else {
    $s =~ s{="\@id/}{="\@+id/}g;
  }
  $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
  if ($s ne $o) { open my $w, '>', $f or die "$f: $!"; print $w $s; close $w }
}
