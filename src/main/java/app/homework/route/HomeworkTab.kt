/*
 * Lists two homework tabs, pager and summary list, in order.
 */
package app.homework.route

enum class HomeworkTab {
    Pager,
    SummaryList;
}
