package app.selverix

class SelveRixModule
