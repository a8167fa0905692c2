// Stand-in for R8's name of datatransport's Priority
package dispatch;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
