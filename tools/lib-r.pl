#!/usr/bin/perl
# Writes each library package's R.java from that AAR's own R.txt, with the final ids of the app's
# R.txt (as the Android build does), so that library code finds its resources in the merged table.
# usage: lib-r.pl APP_R_TXT OUT_DIR AAR_DIR...
use strict; use warnings;
my ($appR, $out, @aars) = @ARGV;
my (%val, %arr);
open my $a, '<', $appR or die "$appR: $!";
while (<$a>) {
  if (/^int\[\] styleable (\S+) \{\s*(.*?)\s*\}/) { $arr{$1} = $2 }
  elsif (/^int (\S+) (\S+) (\S+)/) { $val{"$1/$2"} = $3 }
}
close $a;
my %done;
for my $d (@aars) {
  next unless -f "$d/R.txt" && -f "$d/AndroidManifest.xml";
  open my $m, '<', "$d/AndroidManifest.xml" or next; local $/; my $man = <$m>; close $m;
  my ($pkg) = $man =~ /package="([^"]+)"/ or next;
  next if $done{$pkg}++ || $pkg eq 'com.dravotec.aglogic';
  my %types;
  open my $r, '<', "$d/R.txt" or next; local $/ = "\n";
  while (<$r>) {
    if (/^int\[\] styleable (\S+) /) { push @{$types{styleable}}, "    public static final int[] $1 = { $arr{$1} };\n" if exists $arr{$1} }
    elsif (/^int (\S+) (\S+) /) {
      next unless exists $val{"$1/$2"};
      push @{$types{$1}}, "    public static final int $2 = $val{\"$1/$2\"};\n";
    }
  }
  close $r;
  next unless %types;
  (my $dir = $pkg) =~ s{\.}{/}g;
  $dir = "$out/$dir";
  system('mkdir', '-p', $dir);
  open my $w, '>', "$dir/R.java" or die;
  print $w "/* Written by tools/lib-r.pl from the library's R.txt and the app's ids. */\npackage $pkg;\n\npublic final class R {\n";
  for my $t (sort keys %types) { print $w "  public static final class $t {\n", @{$types{$t}}, "  }\n" }
  print $w "}\n";
  close $w;
}
