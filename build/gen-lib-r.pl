#!/usr/bin/perl
# Writes R.java for one library package: the symbols of the library's own R.txt, with the ids that aapt
# assigned in the app's R.txt (what AGP does for AAR dependencies). Much smaller than aapt --extra-packages.
# usage: gen-lib-r.pl <app R.txt> <outdir> <package> <lib R.txt>
use strict; use warnings;
my ($appR, $out, $pkg, $libR) = @ARGV;
my %val;
open(my $a, '<', $appR) or die "$appR: $!";
while (<$a>) { chomp; my ($t, $type, $name, $v) = split(/ /, $_, 4); $val{"$type $name"} = $v; }
close $a;
my (%byType, $missing);
open(my $l, '<', $libR) or die "$libR: $!";
while (<$l>) {
  chomp; next unless /\S/;
  my ($t, $type, $name) = split(/ /, $_, 4);
  my $v = $val{"$type $name"};
  if (!defined $v) { $missing++; $v = ($t eq 'int[]') ? '{ }' : '0'; }
  push @{$byType{$type}}, "    public static final $t $name = $v;";
}
close $l;
(my $dir = "$out/$pkg") =~ s#\.#/#g;
system('mkdir', '-p', $dir) == 0 or die;
open(my $o, '>', "$dir/R.java") or die;
print $o "/* generated from R.txt by gen-lib-r.pl */\npackage $pkg;\n\npublic final class R {\n";
for my $type (sort keys %byType) {
  print $o "  public static final class $type {\n", join("\n", @{$byType{$type}}), "\n  }\n";
}
print $o "}\n";
close $o;
print STDERR "gen-lib-r: $pkg: $missing symbols not in app R.txt (set to 0)\n" if $missing;
