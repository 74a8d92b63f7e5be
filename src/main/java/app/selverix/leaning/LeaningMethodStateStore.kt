package app.selverix.leaning

interface LeaningMethodStateStore {

    fun setState(value: LeaningMethodState)

    fun getState(): LeaningMethodState
}
