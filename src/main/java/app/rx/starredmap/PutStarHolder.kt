package app.rx.starredmap

import app.api.gateway.MessageApiGateway

/********************************
 * starを付けるserviceを保持するclass
 ********************************/
class PutStarHolder(private val putStarService: MessageApiGateway)
