/*
 * StudyTargetUtil is declared with no constructor parameters, properties or methods.
 */
package study.target

class StudyTargetUtil
